/*
 * Runs a payment for a web page and reports the outcome back to it. pay() starts the screen with a
 * JSON order and a source tag. onCreate checks the order, optionally asks for confirmation, checks
 * that the needed payment app is installed, and then calls PayUtils.pay. PayUtils.payStateObserver
 * delivers the app-side result, which is confirmed by polling the server in checkPayState. Every
 * path ends in showPayResultDialog, whose buttons either send the result to the source through
 * LiveDataBus or restart payInstallCheck. isPayBuy and isPayStateDialog are shared with onResume,
 * which decides whether a return from the payment app should close the screen.
 */
package com.zennorix.acc.tools.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.zennorix.acc.R
import com.zennorix.acc.bean.PayStatus
import com.zennorix.acc.bus.LiveDataBus
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.dialog.DialogUtils
import com.zennorix.acc.dialog.PayResultDialog
import com.zennorix.acc.enums.PayType
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.toJson
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.net.Api
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayCommonActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "PayCommonActivity"
        /**
         * The order JSON and the source tag travel as extras; the source is later used as the
         * LiveDataBus target when the result goes back to the page.
         */
        fun pay(context: Context, payJson: String, source: String) {
            val intent = Intent(context, PayCommonActivity::class.java)
            intent.putExtra("PAY_PARAMETER_JSON", payJson)
            intent.putExtra("PAY_PARAMETER_SOURCE", source)
            context.startActivity(intent)
        }
    }

    /**
     * Set once PayUtils.pay returns and cleared by the result observer; onResume uses it to
     * recognise a return with no result yet.
     */
    private var isPayBuy = false
    /**
     * True while the result dialog is shown, so onResume does not close the screen underneath it.
     */
    private var isPayStateDialog = false

    //  pay parameter 支付参数
    private val intentPayJson: String by lazy { intent.getStringExtra("PAY_PARAMETER_JSON") ?: "" }

    //  pay callback source 支付回调源
    private val intentPaySource: String by lazy { intent.getStringExtra("PAY_PARAMETER_SOURCE") ?: "" }

    //  pay parameter bean 支付参数对象
    private val webPlaceOrder: WebPlaceOrder? by lazy {
        // Null when the JSON cannot be parsed; onCreate finishes the screen in that case before
        // anything dereferences it.
        WebCallbackTool.parseJsonToBean(intentPayJson, WebPlaceOrder::class.java)
    }

    //  pay query loop num 支付查询次数
    private var loopStateNum: Int = 20

    //  pay query check num 查询次数
    private var checkNum = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fetches the polling limit in parallel with the checks below, so a result that arrives
        // before this completes is polled with the default of 20.
        lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                Api.apiService.fetchSetting(
                    mapOf("key_name" to "payment_status_inquiries_number")
                )
            }
            if (response.success) {
                val data = response.data
                if (!data.isNullOrEmpty()) {
                    val configs = data.find { it.key == "payment_status_inquiries_number" }
                    // Only a Double value is accepted; any other type keeps the default.
                    val loopNum = configs?.value as? Double
                    loopNum?.toInt()?.let { num ->
                        if (num > loopStateNum) {
                            loopStateNum = num
                        }
                    }
                }
            }
        }

        if (intentPayJson.isEmpty()) {
            ToastUtils.showShort("支付参数异常" + " , " + "请重试")
            finish()
            return
        }
        // Both payType and qr_type are required; the `!!` calls later in the class rely on this
        // check having passed.
        if (webPlaceOrder == null || webPlaceOrder!!.payType.isNullOrEmpty() || webPlaceOrder!!.qr_type.isNullOrEmpty()) {
            ToastUtils.showShort("支付参数异常" + " , " + "请重试")
            finish()
            return
        }
        XLog.d(TAG, "Unified payment to json : ${webPlaceOrder.toJson()}")
        // PayUtils must be initialised with this activity before pay or the result observer is
        // used.
        PayUtils.init(this@PayCommonActivity)

        // showRemindWindow == 1 puts a confirmation dialog that cannot be dismissed in front of
        // the payment; cancelling closes the screen.
        if (webPlaceOrder!!.showRemindWindow == 1) {
            ConfirmDialog(this@PayCommonActivity).apply {
                setTitle(getString(R.string.warm_tips))
                dismissOnBackPressed(false)
                dismissOnTouchOutside(false)
                setMessage(getString(R.string.pay_policy_tips))
                setNegativeListener(getString(R.string.cancel)) {
                    finish()
                }
                setPositiveClickListener(getString(R.string.confirm)) {
                    payInstallCheck()
                }
            }.show()
        } else {
            payInstallCheck()
        }

        // receive result 接收结果
        PayUtils.payStateObserver.observe(this@PayCommonActivity, { payStatus ->
            isPayBuy = false
            XLog.d(
                TAG,
                "payStateObserver observe , payType =${payStatus.payType.name}, payStatus=${payStatus.payStatus},payCode=${payStatus.payCode},payMsg=${payStatus.payMsg},orderId=${PayUtils.orderId}"
            )
            // Results that arrive while PayUtils has no order id are ignored.
            if (PayUtils.orderId.isEmpty()) return@observe
            // An Alipay result is handled only while PayUtils.isAlipayResultLoading is set, and
            // the flag is cleared next, so each Alipay payment is queried once.
            if (payStatus.payType == PayType.Alipay && !PayUtils.isAlipayResultLoading) return@observe
            PayUtils.isAlipayResultLoading = false
            lifecycleScope.launch {
                // A reported success is not trusted directly; it starts server polling with the
                // counter reset to 1.
                if (payStatus.payStatus) {
                    checkNum = 1
                    DialogUtils.showLoadingDialog(this@PayCommonActivity)
                    checkPayState(payStatus.payType)
                } else {
                    // Two specific failure codes, "-2" for WX and "1" for PayPal, map to result 1;
                    // every other failure maps to -1.
                    val payState = if ((payStatus.payType == PayType.WX && payStatus.payCode == "-2") || (payStatus.payType == PayType.Paypal && payStatus.payCode == "1")) {
                        1
                    } else {
                        -1
                    }
                    showPayResultDialog(payState)
                }
            }
        })
    }

    /**
     *  统一下单接口
     */
    private fun gotoPay() {
        lifecycleScope.launch {
            DialogUtils.showLoadingDialog(this@PayCommonActivity)
            // Cleared before the call so that onResume during the payment app's launch does not
            // treat it as a return.
            isPayBuy = false
            val payState = PayUtils.pay(webPlaceOrder!!)
            isPayBuy = true
            XLog.d(TAG, "pay Result , payType =${payState.payType.name}, payStatus=${payState.payStatus},payCode=${payState.payCode},payMsg=${payState.payMsg}")
            DialogUtils.dismissLoadingDialog()
            // Only failure is shown here; a successful call waits for the observer to deliver the
            // outcome.
            if (!payState.payStatus) {
                showPayResultDialog(-1)
            }
        }
    }

    /**
     *  支付前 三方支付是否安装检测
     */
    private fun payInstallCheck() {
        XLog.d(TAG, "payInstallCheck")
        when {
            // For payType "33" the com.tencent.mm package must be installed, and for "32" the
            // com.eg.android.AlipayGphone package; any other payType goes straight to payment.
            webPlaceOrder?.payType == "33" -> {
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    val toast = Toast.makeText(this@PayCommonActivity, R.string.uninstalled_wechat, Toast.LENGTH_SHORT)
                    toast.show()
                    finish()
                    return
                }
            }
            webPlaceOrder?.payType == "32" -> {
                if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                    val toast = Toast.makeText(this@PayCommonActivity, R.string.uninstalled_alipay, Toast.LENGTH_SHORT)
                    toast.show()
                    finish()
                    return
                }
            }
        }
        gotoPay()
    }

    /**
     *  显示支付结果弹窗
     */
    private fun showPayResultDialog(payState: Int, vipTime: String? = null) {
        DialogUtils.dismissLoadingDialog()
        // Result 0 refreshes the user info in the background before the dialog appears.
        if (payState == 0) {
            lifecycleScope.launch {
                LoginUtils.getUserInfo(false)
            }
        }
        XPopup.Builder(this@PayCommonActivity).let {
            it.isLightStatusBar(true)
            // The dialog is destroyed on dismiss, so a retry builds a new one.
            it.isDestroyOnDismiss(true)
            it.asCustom(
                PayResultDialog(
                    context = this@PayCommonActivity,
                    source = 1,
                    payResult = payState,
                    vipTime = vipTime,
                    beDismissDialog = {
                        isPayStateDialog = false
                        finish()
                    },
                    clickCallback = { type ->
                        if (type == 0) {
                            // Choice 0 wraps the order id and result in an appToH5PayResponse
                            // callback and posts it as a pair with the source tag.
                            val webCallback = WebCallback("appToH5PayResponse", AppToH5PayResponse(PayUtils.orderId, payState))
                            LiveDataBus.send("APP_EVALUATE_JAVASCRIPT_CALLBACK", Pair(intentPaySource, webCallback.toJson()))
                            finish()
                        } else {
                            // Any other choice restarts the flow from the install check without
                            // showing the confirmation again.
                            payInstallCheck()
                        }
                    }
                )
            )
        }.show()
        isPayStateDialog = true
    }

    /**
     *  查询支付结果
     */
    private suspend fun checkPayState(payType: PayType) {
        // Stops polling if the screen is gone or the order id was cleared.
        if (isDestroyed || PayUtils.orderId.isEmpty()) {
            finish()
            return
        }
        val payResultBean = PayUtils.getPayState(PayUtils.orderId, payType)
        // A null response ends polling at once as a failure.
        if (payResultBean == null) {
            XLog.d("充值失败")
            checkNum = 1
            showPayResultDialog(-1)
            return
        }

        // Status 0 means the order is still pending. With the limit at 20, queries run at checkNum
        // 1 through 21 with a one-second delay between them, and the 21st pending answer fails
        // because 21 > 20.
        if (payResultBean.status == 0) {
            if (checkNum > loopStateNum) {
                XLog.d("超过次数 支付结束 ，${payResultBean.status} ," + payResultBean.message)
                checkNum = 1
                showPayResultDialog(-1)
            } else {
                checkNum++
                delay(1000)
                checkPayState(payType)
            }
        } else {
            XLog.d("支付结束 ，${payResultBean.status} ," + payResultBean.message)
            checkNum = 1
            // Status 1 becomes result 0, statuses 2 and 4 become 1, and anything else becomes -1;
            // the user expiry time is passed along for the dialog.
            val payStateNum = when (payResultBean.status) {
                1 -> 0
                2, 4 -> 1
                else -> -1
            }
            showPayResultDialog(payStateNum, payResultBean.userExpiredTime)
        }
    }

    override fun onResume() {
        super.onResume()
        XLog.d(TAG, "onResume")
        // An Alipay payment in progress is re-queried on every resume by posting a synthetic
        // success to the observer, which then starts server polling.
        if (PayUtils.isAlipayResultLoading) {
            PayUtils.payStateObserver.postValue(PayStatus(PayType.Alipay, true, "0", "query"))
        }
        // After 200 ms, if the pay call had returned before this resume (a return from the
        // payment app) and no result dialog is showing, the screen closes. The observer clears
        // isPayBuy first, so a result that arrives in time keeps the screen open.
        val isReturn = isPayBuy
        lifecycleScope.launch(Dispatchers.IO) {
            delay(200)
            if (isReturn && isPayBuy && !isPayStateDialog) {
                isPayBuy = false
                finish()
            }
        }
    }
}
