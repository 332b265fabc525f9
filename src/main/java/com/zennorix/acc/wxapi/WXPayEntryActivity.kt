package com.zennorix.acc.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zennorix.acc.bean.PayStatus
import com.zennorix.acc.enums.PayType
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.tools.pay.PayUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat Pay answers here (the SDK requires this class name). The result goes to
 * PayUtils.payStateObserver with the WeChat code as text: "0" paid, "-2" cancelled, "-1" failed.
 * A "paid" answer is only a hint; the pay screens ask the server for the order state.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app id of the last order, set by PayUtils before it opened WeChat.
        api = WXAPIFactory.createWXAPI(this, PayUtils.WX_APP_ID, false)
        // WeChat starts this screen with the pay result in the intent, so it is read on first
        // creation.
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest result when the screen is reused.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        try {
            // When the SDK does not handle the intent, the screen closes itself, since no callback
            // will close it.
            if (!api.handleIntent(intent, this)) finish()
        } catch (e: Exception) {
            XLog.e(TAG, "handleIntent failed: ${e.message}")
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        // Requests from WeChat are not used; the screen only closes.
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        XLog.d(TAG, "onResp type = ${resp?.type}, errCode = ${resp?.errCode}, errStr = ${resp?.errStr}")
        // Only pay responses reach the observer; other types and a null response just close.
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayUtils.payStateObserver.postValue(
                PayStatus(PayType.WX, resp.errCode == BaseResp.ErrCode.ERR_OK, resp.errCode.toString(), resp.errStr)
            )
        }
        finish()
    }

    companion object {
        private const val TAG = "WXPayEntryActivity"
    }
}
