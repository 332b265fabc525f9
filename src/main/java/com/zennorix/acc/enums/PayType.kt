package com.zennorix.acc.enums

/**
 * Payment channels offered at checkout.
 */
enum class PayType{
    //微信支付
    WX,
    //支付宝支付
    Alipay,
    //paypal
    Paypal,
    //Google支付
    GooglePay
}
