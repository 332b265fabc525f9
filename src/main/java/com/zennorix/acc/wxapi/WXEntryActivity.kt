package com.zennorix.acc.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zennorix.acc.R
import com.zennorix.acc.base.AppConfig
import com.zennorix.acc.login.OtherLoginUtils
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat answers the app here (the SDK requires this class name): a login authorisation hands its
 * code to OtherLoginUtils.wxLoginResult; share results only close the screen.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppConfig.WX_APP_ID, false)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so later getIntent calls return the newest answer, not the first one.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        try {
            // Not a WeChat answer: nothing to wait for.
            if (!api.handleIntent(intent, this)) finish()
        } catch (e: Exception) {
            // Any failure to parse the intent closes the screen, so it never stays open empty.
            XLog.e(TAG, "handleIntent failed: ${e.message}")
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        // Requests from WeChat are not handled; the screen just closes.
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        XLog.d(TAG, "onResp type = ${resp?.type}, errCode = ${resp?.errCode}, errStr = ${resp?.errStr}")
        // Finished first, so the login dialogs attach to the screen below this one.
        finish()
        // Results other than login authorisation, such as shares, only close the screen.
        if (resp is SendAuth.Resp) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    // An OK result without a code is dropped with no message.
                    if (!resp.code.isNullOrEmpty()) OtherLoginUtils.wxLoginResult(resp.code)
                }
                // Cancelling and denying share one message; every other error code gets the
                // generic one.
                BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED ->
                    ToastUtils.showLong(R.string.user_cancels_authorization)
                else -> ToastUtils.showLong(R.string.authorization_abnormality)
            }
        }
    }

    companion object {
        private const val TAG = "WXEntryActivity"
    }
}
