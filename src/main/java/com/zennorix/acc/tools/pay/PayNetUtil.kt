/*
 * Builds request maps for the payment endpoints and runs each call on Dispatchers.IO, handing the
 * result back to the calling coroutine. Every request carries the login token from LoginUtils.
 * Both order paths also add the channel name and fixed invoice_from and flow values. The native
 * placeOrder turns PayType into server codes through getPayType and getPayQRType, and getPayState
 * checks an invoice by its id.
 */
package com.zennorix.acc.tools.pay

import androidx.lifecycle.DefaultLifecycleObserver

import com.zennorix.acc.bean.PayCheckState
import com.zennorix.acc.bean.PlaceOrder
import com.zennorix.acc.bean.VipPrice
import com.zennorix.acc.enums.PayType
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.net.Api
import com.zennorix.acc.net.BResponse
import com.zennorix.acc.tools.ChannelUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class PayNetUtil : DefaultLifecycleObserver {

    /**
     * Copies pay_type and qr_type from the web order exactly as given, so they are not remapped
     * through getPayType here.
     */
    suspend fun placeOrder(webPlaceOrder: WebPlaceOrder): BResponse<PlaceOrder> {
        val map = mutableMapOf<String, Any>()
        map["account_token"] = LoginUtils.getToken()
        map["package_id"] = webPlaceOrder.package_id
        map["price_id"] = webPlaceOrder.price_id
        map["pay_type"] = webPlaceOrder.payType
        map["qr_type"] = webPlaceOrder.qr_type
        // Optional fields are put in the map only when they are non-null, so no null value is ever
        // sent.
        webPlaceOrder.account?.let { map["account"] = it }
        webPlaceOrder.add_package_ids?.let { map["add_package_ids"] = it }
        map["invoice_from"] = "3"
        map["src_channel"] = ChannelUtils.getChannelName()
        map["flow"] = "inapp"
        return withContext(Dispatchers.IO) { Api.apiService.placeOrder(map) }
    }

    /**
     * A missing package or price id is sent as 0. For example, WX sends pay_type "33" with qr_type
     * "wx_qr".
     */
    suspend fun placeOrder(payType: PayType, vipPrice: VipPrice): BResponse<PlaceOrder> {
        val map = mutableMapOf<String, Any>()
        map["account_token"] = LoginUtils.getToken()
        map["package_id"] = vipPrice.packageId ?: 0
        map["price_id"] = vipPrice.priceId ?: 0
        map["pay_type"] = getPayType(payType)
        map["invoice_from"] = "3"
        map["qr_type"] = getPayQRType(payType)
        map["src_channel"] = ChannelUtils.getChannelName()
        map["flow"] = "inapp"
        return withContext(Dispatchers.IO) { Api.apiService.placeOrder(map) }
    }

    /**
     * A null commodity id is sent as an empty string rather than being left out.
     */
    suspend fun googleOrder(appleCommodityId: String?): BResponse<Map<String, Any>> {
        val map = mutableMapOf<String, Any>()
        map["apple_commodity_id"] = appleCommodityId ?: ""
        map["account_token"] = LoginUtils.getToken()
        map["invoice_from"] = "8"
        return withContext(Dispatchers.IO) { Api.apiService.googlePayBuy(map) }
    }

    /**
     * Null order ids or purchase tokens become empty strings, so both keys are always present.
     */
    suspend fun googleComplete(orderId: String?, purchaseToken: String?): BResponse<Any> {
        val map = mutableMapOf<String, Any>()
        map["purchase_token"] = purchaseToken ?: ""
        map["invoice_id"] = orderId ?: ""
        map["account_token"] = LoginUtils.getToken()
        return withContext(Dispatchers.IO) { Api.apiService.googleComplete(map) }
    }

    /**
     * Only Paypal invoices go to payCheckPaypalState, and every other type uses payCheckState. It
     * returns the response data, which can be null.
     */
    suspend fun getPayState(invoice_id: String, payType: PayType): PayCheckState? =
        withContext(Dispatchers.IO) {
            if (payType == PayType.Paypal && getPayType(PayType.Paypal) == "5") {
                Api.apiService.payCheckPaypalState(
                    mapOf(
                        "account_token" to LoginUtils.getToken(),
                        "invoice_id" to invoice_id
                    )
                ).data
            } else {
                Api.apiService.payCheckState(
                    mapOf(
                        "account_token" to LoginUtils.getToken(),
                        "invoice_id" to invoice_id
                    )
                ).data
            }
        }

    /**
     * The when is an exhaustive expression over PayType, so a new enum value will not compile
     * until it has a code here and in getPayQRType.
     */
    fun getPayType(payType: PayType): String {
        return when (payType) {
            PayType.WX -> "33"
            PayType.Alipay -> "32"
            PayType.Paypal -> "5"
            PayType.GooglePay -> "34"
        }
    }

    fun getPayQRType(payType: PayType): String {
        return when (payType) {
            PayType.WX -> "wx_qr"
            PayType.Alipay -> "ali_qr"
            PayType.Paypal -> "paypal"
            PayType.GooglePay -> "googlepay"
        }
    }
}
