/*
 * Starts a membership payment through WeChat, Alipay, PayPal or Google Play Billing and reports
 * each outcome as a PayStatus. The host activity calls init first. init stores the activity,
 * registers this object for its lifecycle and, when isGooglePackage() is true, connects a
 * BillingClient. Each pay overload places a server order through inherited helpers, records the
 * invoice id in orderId, and passes the order's channel data to a private launcher. A launcher's
 * return value only says whether the payment screen opened; PayPal and Google Play results arrive
 * later on payStateObserver. The singleton fields hold state shared between calls, and onDestroy
 * clears part of it.
 */
package com.zennorix.acc.tools.pay

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.zennorix.acc.R
import com.zennorix.acc.bean.PayAlipay
import com.zennorix.acc.bean.PayPal
import com.zennorix.acc.bean.PayStatus
import com.zennorix.acc.bean.PayWX
import com.zennorix.acc.bean.PlaceOrder
import com.zennorix.acc.bean.VipPrice
import com.zennorix.acc.bus.LiveDataBus
import com.zennorix.acc.enums.PayType
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.isGooglePackage
import com.zennorix.acc.ext.toJson
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.ui.other.activity.WebActivity
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object PayUtils : PayNetUtil() {

    /**
     * Stays null until initGooglePay builds it. googlePay and queryPurchasesAsync check both for
     * null and for isReady before they use it.
     */
    private var billingClient: BillingClient? = null
    /**
     * The launchers put these three result codes into PayStatus: one for a launched payment, one
     * for missing input or an unusable client, and one for a WeChat request that was not sent.
     */
    private const val CODE_SUCCESS = "2402060"
    private const val CODE_PARAMS_FAILED = "2402061"
    private const val CODE_PAY_STATE = "2402062"
    /**
     * Set to true on every path where alipay opens a page, including both catch branches. init,
     * each pay call and onDestroy reset it to false.
     */
    var isAlipayResultLoading = false
    /**
     * payWx overwrites this with the appId that the server sends with the order, and init resets
     * it.
     */
    var WX_APP_ID = "YOUR_WX_APP_ID"
    const val TAG = "PayUtils"
    /**
     * Every launcher depends on this activity. init replaces it, and the launchers return a
     * CODE_PARAMS_FAILED status while it is null.
     */
    private var activity: FragmentActivity? = null
    /**
     * Carries results that only arrive after pay has returned: the PayPal webhook state, Google
     * purchase completion, cancellation or error, and consume results when isPay is true.
     */
    val payStateObserver = MutableLiveData<PayStatus>()
    /**
     * The invoice id of the current order. Each pay call clears it first, and PurchasesUpdatedX
     * sends it to the server together with the purchase token.
     */
    var orderId = ""

    /**
     * Must run before pay so that the launchers have an activity. Because the lifecycle observer
     * is registered here, onDestroy runs when this activity is destroyed.
     */
    fun init(activity: FragmentActivity) {
        activity.lifecycle.addObserver(this)
        PayUtils.activity = activity
        isAlipayResultLoading = false
        WX_APP_ID = "YOUR_WX_APP_ID"
        orderId = ""
        // The billing connection is only set up when isGooglePackage() is true. Without it,
        // googlePay fails its readiness check.
        if (isGooglePackage()) {
            initGooglePay()
        }
    }

    /**
     * Maps the payType string to a channel: "5" gives Paypal, "32" gives Alipay, "33" gives WX,
     * and any other value gives GooglePay. Google Play is not launched from this overload. After
     * the order is placed it returns a CODE_PARAMS_FAILED status.
     */
    suspend fun pay(webPlaceOrder: WebPlaceOrder): PayStatus {
        orderId = ""
        isAlipayResultLoading = false
        val payType =
            when (webPlaceOrder.payType) {
                "5" -> {
                    PayType.Paypal
                }

                "32" -> {
                    PayType.Alipay
                }

                "33" -> {
                    PayType.WX
                }

                else -> {
                    PayType.GooglePay
                }
            }
        // If the server reports failure or returns no data, the method stops here and passes the
        // server's own code and msg back to the caller.
        val placeOrder = placeOrder(webPlaceOrder)
        val order = placeOrder.data
        if (!placeOrder.success || order == null) {
            XLog.d(TAG, "placeOrder Failed , code=${placeOrder.code} , msg = ${placeOrder.msg}")
            return PayStatus(
                payType,
                false,
                placeOrder.code,
                placeOrder.msg
            )
        }
        // A null invoiceId is stored as an empty string, so orderId is never null.
        this.orderId = order.invoiceId ?: ""
        XLog.d(
            TAG,
            "payType = ${payType.name} , webPlaceOrder = ${webPlaceOrder.toJson()} ,orderId = $orderId"
        )
        return when (payType) {
            PayType.WX -> {
                payWx(order.getPayWx())
            }

            PayType.Alipay -> {
                alipay(order.getPayAlipay())
            }

            PayType.Paypal -> {
                paypal(order.getPayPaypal())
            }

            PayType.GooglePay -> {
                PayStatus(
                    PayType.GooglePay,
                    false, CODE_PARAMS_FAILED,
                    "Not supported for the time being"
                )
            }
        }
    }

    /**
     * Google Play orders go through googleOrder, using appleCommodityId as the product id. The
     * other channels go through placeOrder. For Google, order stays null, which is why the
     * launcher calls below use null-tolerant calls.
     */
    suspend fun pay(payType: PayType, vipPrice: VipPrice): PayStatus {
        orderId = ""
        isAlipayResultLoading = false
        var order: PlaceOrder? = null
        if (payType != PayType.GooglePay) {
            val placeOrder = placeOrder(payType, vipPrice)
            order = placeOrder.data
            if (!placeOrder.success || order == null) {
                XLog.d(
                    TAG,
                    "placeOrder Failed , code=${placeOrder.code} , msg = ${placeOrder.msg}"
                )
                return PayStatus(payType, false, placeOrder.code, placeOrder.msg)
            } else {
                this.orderId = order.invoiceId ?: ""
                XLog.d(
                    TAG,
                    "payType = ${payType.name} , packageTitle = ${vipPrice.packageTitle} ,orderId = $orderId"
                )
            }
        } else {
            val googleOrder = googleOrder(vipPrice.appleCommodityId)
            // The cast checks only the Map type at runtime; the key and value types are not
            // verified.
            @Suppress("UNCHECKED_CAST")
            val mapOrder = googleOrder.data as Map<String, Any>?
            val inOrder = mapOrder?.get("invoice")
            // The response must both succeed and contain an "invoice" entry. Otherwise the
            // server's code and msg are returned.
            if (!googleOrder.success || inOrder == null) {
                XLog.d(
                    TAG,
                    "googleOrder Failed , code=${googleOrder.code} , msg = ${googleOrder.msg} ,mapOrder=$inOrder"
                )
                return PayStatus(payType, false, googleOrder.code, googleOrder.msg)
            } else {
                // toString turns the invoice entry into orderId whatever its type, for example a
                // number.
                this.orderId = inOrder.toString()
            }
        }
        return when (payType) {
            PayType.WX -> {
                payWx(order?.getPayWx())
            }

            PayType.Alipay -> {
                alipay(order?.getPayAlipay())
            }

            PayType.Paypal -> {
                paypal(order?.getPayPaypal())
            }

            PayType.GooglePay -> {
                // The same appleCommodityId that was sent to googleOrder is used as the Play
                // product id.
                googlePay(vipPrice.appleCommodityId)
            }

        }
    }

    /**
     * Registers the app id and then hands a PayReq built from the server fields to the WeChat SDK.
     * The status only reflects whether sendReq accepted the request, not whether the user paid.
     */
    private fun payWx(payBean: PayWX?): PayStatus {
        if (activity != null && payBean != null) {
            WX_APP_ID = payBean.appId
            val iwxApi = WXAPIFactory.createWXAPI(activity, WX_APP_ID)
            iwxApi?.registerApp(WX_APP_ID)
            val payReq = PayReq()
            payReq.appId = payBean.appId
            payReq.partnerId = payBean.partnerId
            payReq.prepayId = payBean.prepayId
            payReq.nonceStr = payBean.nonceStr
            payReq.packageValue = payBean.packageX
            payReq.timeStamp = payBean.timeStamp
            payReq.sign = payBean.sign
            // A null API object counts as a failed send, so the method returns CODE_PAY_STATE.
            val result = iwxApi?.sendReq(payReq) ?: false
            return PayStatus(
                PayType.WX,
                result,
                if (result) CODE_SUCCESS else CODE_PAY_STATE,
                if (result) "Successful payment" else "Failed payment"
            )
        }
        XLog.d(TAG, "payWx , activity is null or payBean is null")
        return PayStatus(
            PayType.WX,
            false,
            CODE_PARAMS_FAILED,
            "activity is null or payBean is null"
        )

    }

    /**
     * If the url starts with "alipay", ignoring case, it is opened with ACTION_VIEW so the system
     * routes it to an installed app. Any other url, including null, shows fallbackUrl in
     * WebActivity instead. Every launching path returns success with CODE_SUCCESS.
     */
    private fun alipay(payAlipay: PayAlipay?): PayStatus {

        if (activity != null && payAlipay != null) {
            return try {
                // 判断是否是alipays:// 开头
                if (payAlipay.url?.startsWith("alipay", true) == true) {
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(payAlipay.url))
                    activity!!.startActivity(intent)
                } else {
                    WebActivity.start(activity!!, "Alipay", payAlipay.fallbackUrl)
                }
                // Set only after the launch returned normally. The catch branches set it as well
                // after they switch to the fallback page.
                isAlipayResultLoading = true
                PayStatus(
                    PayType.Alipay,
                    true,
                    CODE_SUCCESS,
                    "Goto alipay url Successful"
                )
            } catch (e: ActivityNotFoundException) {
                // No activity accepts the url, for example when no Alipay app is installed, so the
                // fallback web page is shown instead.
                isAlipayResultLoading = true
                WebActivity.start(activity!!, "Alipay", payAlipay.fallbackUrl)
                XLog.d(TAG, "alipay , activity startActivity ActivityNotFoundException , ${e.message}")
                PayStatus(
                    PayType.Alipay,
                    true,
                    CODE_SUCCESS,
                    " activity startActivity ActivityNotFoundException"
                )
            } catch (e: Exception) {
                isAlipayResultLoading = true
                WebActivity.start(activity!!, "Alipay", payAlipay.fallbackUrl)
                XLog.d(TAG, "alipay , activity startActivity Exception , ${e.message}")
                PayStatus(
                    PayType.Alipay,
                    true,
                    CODE_SUCCESS,
                    " activity startActivity Exception"
                )
            }
        }
        XLog.d(TAG, "alipay , activity is null or payAlipay is null")
        return PayStatus(
            PayType.Alipay,
            false,
            CODE_PARAMS_FAILED,
            "activity is null or payAlipay is null"
        )
    }

    /**
     * Opens the PayPal url in WebActivity and listens on the "PAYMENT_PAYPAL_WEBHOOK_STATE" bus
     * key. A posted 0 is reported as success. Any other value is reported as failure, with that
     * value as the code; for example, 3 gives PayStatus(Paypal, false, "3", ...).
     */
    private fun paypal(paypalBean: PayPal?): PayStatus {
        if (activity != null && paypalBean != null) {
            WebActivity.start(activity!!, "Paypal", paypalBean.url)
            // The observer is bound to the activity, and onDestroy removes observers for that
            // activity through LiveDataBus.removeObserve.
            LiveDataBus.observe<Int>(activity!!, "PAYMENT_PAYPAL_WEBHOOK_STATE",
                {
                    XLog.d(TAG, "LiveDataBus , PAYMENT_PAYPAL_WEBHOOK_STATE = $it")
                    payStateObserver.postValue(
                        PayStatus(
                            PayType.Paypal,
                            it == 0,
                            it.toString(),
                            "paypal url Successful"
                        )
                    )
                }
            )

            // Success here only means the page was opened. The actual result is posted later on
            // payStateObserver.
            return PayStatus(
                PayType.Paypal,
                true,
                CODE_SUCCESS,
                "Goto paypal url Successful , status see payStateObserver"
            )
        }
        XLog.d(TAG, "alipay , activity is null or paypalBean is null")
        return PayStatus(
            PayType.Paypal,
            false,
            CODE_PARAMS_FAILED,
            "activity is null or paypalBean is null"
        )
    }

    /**
     * Checks the inputs and the client, looks up one INAPP product, consumes any INAPP purchases
     * the user already holds, and then launches the billing sheet. The purchase result comes back
     * through PurchasesUpdatedX, not through this return value.
     */
    private suspend fun googlePay(productId: String?): PayStatus {
        if (activity == null || productId.isNullOrEmpty()) {
            XLog.d(TAG, "googlePay , activity is null or paypalBean is null")
            return PayStatus(
                PayType.GooglePay,
                false,
                CODE_PARAMS_FAILED,
                "activity is null or paypalBean is null"
            )
        }
        XLog.d(TAG, "googlePay , ProductId = $productId")
        val orProductDetailsParams =
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().apply {
                setProductList(listOf(orProductDetailsParams))
            }
        // When the client is not ready, the method shows a timeout toast and returns failure. No
        // reconnect is attempted here.
        if (billingClient == null || billingClient?.isReady == false) {
            ToastUtils.showLong(R.string.server_connect_timeout)
            XLog.d(TAG, "googlePay , billingClient == null || billingClient?.isReady == false")
            return PayStatus(
                PayType.GooglePay,
                false,
                CODE_PARAMS_FAILED,
                "billingClient == null or billingClient.isReady == false"
            )
        }
        // queryProductDetails is the billing KTX suspend extension. It runs on the IO dispatcher,
        // and its result is null when billingClient is null.
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient?.queryProductDetails(queryProductDetailsParams.build())
        }

        val productDetailsList = productDetailsResult?.productDetailsList
        // Both an OK response and a non-empty list are required. Otherwise the method shows the
        // "not found" toast and returns failure with the localized message.
        if (productDetailsResult?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK && !productDetailsList.isNullOrEmpty()) {
            // Only one product id was requested, so the first entry is the one that is used.
            val productDetails = productDetailsList[0]
            val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP).build()
            val purchasesResult =
                queryPurchasesAsync(queryPurchasesParams)
            // Each purchase already held is consumed with isPay false, so nothing is posted for
            // it. This clears earlier INAPP purchases before the new flow starts. A null or non-OK
            // query result skips consumption.
            if (purchasesResult?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
                purchasesResult.purchasesList.forEach { purchase ->
                    consumePurchase(purchase.purchaseToken, false)
                }
            }

            val billingFlowParams =
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(billingFlowParams)
                )
                .build()
            // The activity was checked for null at the top of this method.
            val billingResult = billingClient?.launchBillingFlow(activity!!, flowParams)
            // A null result also fails this check, because null is never equal to OK.
            if (billingResult?.responseCode != BillingClient.BillingResponseCode.OK) {
                ToastUtils.showLong(billingResult?.debugMessage)
                XLog.d(
                    TAG,
                    "googlePay launchBillingFlow,  responseCode == ${billingResult?.responseCode}, message = ${billingResult?.debugMessage}"
                )
                return PayStatus(
                    PayType.GooglePay,
                    false,
                    CODE_PARAMS_FAILED,
                    "launchBillingFlow not show, code=${billingResult?.responseCode},message=${billingResult?.debugMessage}"
                )
            } else {
                XLog.d(TAG, "googlePay launchBillingFlow show success")
                return PayStatus(
                    PayType.GooglePay,
                    true,
                    CODE_SUCCESS,
                    "launchBillingFlow show success"
                )
            }
        } else {
            ToastUtils.showLong(R.string.not_found_product)
            XLog.d(
                TAG,
                "googlePay productDetailsResult,  responseCode == ${productDetailsResult?.billingResult?.responseCode}, message = ${productDetailsResult?.billingResult?.debugMessage} ,productDetailsList = ${productDetailsList?.toJson()}"
            )
            return PayStatus(
                PayType.GooglePay,
                false,
                CODE_PARAMS_FAILED,
                getString(R.string.not_found_product)
            )
        }

    }

    /**
     * Builds the client with PurchasesUpdatedX as the listener and pending purchases enabled, then
     * connects asynchronously. The setup result is only logged or shown in a toast; googlePay
     * later checks isReady.
     */
    private fun initGooglePay() {
        if (activity == null) {
            XLog.e(TAG, "initGooglePay, activity == null , please init PayUtils")
            return
        }
        billingClient =
            BillingClient.newBuilder(activity!!)
                .setListener(PurchasesUpdatedX())
                .enablePendingPurchases()
                .build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                XLog.d(
                    TAG,
                    "onBillingSetupFinished , responseCode=${billingResult.responseCode} getDebugMessage=${billingResult.debugMessage}"
                )
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        XLog.d(TAG, "initGooglePay, GooglePay 初始化成功")
                    }

                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                        // BILLING_UNAVAILABLE gets its own localized toast. Other failure codes
                        // show the library's debugMessage instead.
                        ToastUtils.showLong(R.string.google_pay_not_country_region)
                        XLog.d(
                            TAG,
                            "initGooglePay, code=${billingResult.responseCode},message=${billingResult.debugMessage}"
                        )
                    }

                    else -> {
                        ToastUtils.showLong(billingResult.debugMessage)
                        XLog.d(
                            TAG,
                            "initGooglePay, code=${billingResult.responseCode},message=${billingResult.debugMessage}"
                        )
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                var retryCount = 0
                val maxRetryCount = 3
                var isConnectionEstablished = false
                do {
                    try {
                        billingClient?.startConnection(object : BillingClientStateListener {
                            override fun onBillingServiceDisconnected() {
                                XLog.d(TAG, "onBillingServiceDisconnected.")
                            }

                            override fun onBillingSetupFinished(billingResult: BillingResult) {
                                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                    isConnectionEstablished = true
                                    XLog.d(TAG, "Billing connection retry succeeded.")
                                } else {
                                    XLog.e(
                                        TAG,
                                        "Billing connection retry failed: ${billingResult.debugMessage}"
                                    )
                                }
                            }
                        })
                    } catch (e: Exception) {
                        e.message?.let { XLog.e(TAG, it) }
                    }
                    retryCount++
                } while (retryCount < maxRetryCount && !isConnectionEstablished)

            }
        })
    }

    /**
     * Handles billing flow results. OK with purchases: each purchase in the PURCHASED state is
     * confirmed with the server through googleComplete, and the server's answer is posted.
     * USER_CANCELED and all other codes post failure, with the response code as a string.
     */
    class PurchasesUpdatedX : PurchasesUpdatedListener {
        override fun onPurchasesUpdated(
            billingResult: BillingResult,
            purchases: MutableList<Purchase>?
        ) {
            XLog.d(
                TAG,
                "PurchasesUpdatedListener , ResponseCode=${billingResult.responseCode} Message=${billingResult.debugMessage} ,purchases =${purchases?.toJson()} "
            )
            when {
                billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty() -> {
                    for (purchase in purchases) {
                        // A purchase not yet in the PURCHASED state, such as a pending one, ends
                        // the handler without posting a status.
                        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                            XLog.d(TAG, "PurchasesUpdatedX, purchase.purchaseState != Purchase.PurchaseState.PURCHASED")
                            return
                        }
                        // Runs in the activity's lifecycleScope, so a null activity means nothing
                        // is posted, and destroying the activity cancels the server call.
                        activity?.lifecycleScope?.launch {
                            // orderId is read when the coroutine runs, so it holds the invoice set
                            // by the latest pay call.
                            val payOrderId = orderId
                            val googleComplete =
                                googleComplete(payOrderId, purchase.purchaseToken)
                            payStateObserver.postValue(
                                PayStatus(
                                    PayType.GooglePay,
                                    googleComplete.success,
                                    googleComplete.code,
                                    googleComplete.msg
                                )
                            )
                        }
                    }
                }

                billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                    //如用户取消购买。
                    payStateObserver.postValue(
                        PayStatus(
                            PayType.GooglePay,
                            false,
                            billingResult.responseCode.toString(),
                            "UserCanceled"
                        )
                    )
                }

                else -> {
                    payStateObserver.postValue(
                        PayStatus(
                            PayType.GooglePay,
                            false,
                            billingResult.responseCode.toString(),
                            billingResult.debugMessage
                        )
                    )
                }
            }

        }

    }

    /**
     * Consumes one purchase token through the suspend KTX call on IO. A status is posted only when
     * isPay is true. With a null client the result is null, and the posted status would be false
     * with code "null".
     */
    private suspend fun consumePurchase(purchaseToken: String, isPay: Boolean) {
        XLog.d(TAG, "consumePurchase ,purchaseToken= $purchaseToken  ，isPay = $isPay")
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
        val consumeResult = withContext(Dispatchers.IO) {
            billingClient?.consumePurchase(consumeParams)
        }
        XLog.d(
            TAG,
            "consumePurchase , code= ${consumeResult?.billingResult?.responseCode} , message= ${consumeResult?.billingResult?.debugMessage}"
        )
        if (isPay) {
            payStateObserver.postValue(
                PayStatus(
                    PayType.GooglePay,
                    consumeResult?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK,
                    consumeResult?.billingResult?.responseCode.toString(),
                    consumeResult?.billingResult?.debugMessage
                )
            )
        }
    }

    /**
     * Turns the callback-based purchase query into a suspend call. It resumes with null when the
     * client is missing or not ready, and googlePay treats that as nothing to consume.
     */
    private suspend fun queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult? {
        return suspendCancellableCoroutine { continuation ->
            val purchasesResponseListener = PurchasesResponseListener { billingResult, purchases ->
                XLog.d(
                    TAG,
                    "googlePay queryPurchasesAsync,code == ${billingResult.responseCode},message = ${billingResult.debugMessage} ,purchases = ${purchases.toJson()}"
                )
                continuation.resume(PurchasesResult(billingResult, purchases))
            }
            if (billingClient == null || billingClient?.isReady == false) {
                XLog.d(
                    TAG,
                    "queryPurchasesAsync , billingClient == null || billingClient?.isReady == false"
                )
                continuation.resume(null)
                // The early return stops the query from being started after the continuation has
                // already resumed, because a second resume would throw.
                return@suspendCancellableCoroutine
            }
            billingClient?.queryPurchasesAsync(params, purchasesResponseListener)
        }
    }

    /**
     * Called because init registered this object on the activity's lifecycle. Clears orderId, the
     * Alipay flag and the activity's LiveDataBus observers, including the PayPal webhook listener.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        XLog.d(TAG, "onDestroy")
        orderId = ""
        isAlipayResultLoading = false
        activity?.let {
            LiveDataBus.removeObserve(it)
        }
    }

}
