/*
 * Holds the payment parameters returned by placing an order; pay_url has no fixed type, so each
 * getter reshapes it for one payment channel.
 */
package com.zennorix.acc.bean

import com.zennorix.acc.ext.jsonToObj
import com.zennorix.acc.ext.toJson
import com.google.gson.annotations.SerializedName

//下单返回支付相关参数
data class PlaceOrder(
    @SerializedName("order_no")
    val orderNo: String?,
    @SerializedName("package_title")
    val packageTitle: String?,
    @SerializedName("price_title")
    val priceTitle: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("amount_type")
    val amountType: Int?,
    @SerializedName("invoice_id")
    val invoiceId: String?,
    @SerializedName("pay_plat")
    val payPlat: Int?,
    @SerializedName("pay_type")
    val payType: Int?,
    @SerializedName("pay_url")
    val payUrl: Any?,
    @SerializedName("timeout_express")
    val timeoutExpress: String?,
) {
    /**
     * WeChat fields sit one level down, so the JSON is parsed as PayWXParent and its payWX is
     * returned.
     */
    fun getPayWx(): PayWX? {
        val json = payUrl.toJson()
        return json.jsonToObj(PayWXParent::class.java)?.payWX
    }

    /**
     * Alipay fields are parsed straight from the top level of payUrl.
     */
    fun getPayAlipay(): PayAlipay? {
        val json = payUrl.toJson()
        return json.jsonToObj(PayAlipay::class.java)
    }

    fun getPayPaypal(): PayPal? {
        // Pay type 5 builds PayPal directly from payUrl, using null if payUrl isn't a String;
        // other types parse its JSON.
        return if (payType == 5) {
            // pay_url is a plain string for this pay type
            PayPal(null, null, payUrl as? String)
        } else {
            val json = payUrl.toJson()
            json.jsonToObj(PayPal::class.java)

        }
    }

    /**
     * Returns payUrl as is, with no conversion.
     */
    fun getPayGooglePay(): Any? {
        return payUrl
    }
}
