/*
 * Holds the string tags used as keys when sending and observing bus events.
 */
package com.zennorix.acc.bus

object LiveDataKey {
    const val UPDATE_HOME_BARRAGES = "UPDATE_HOME_BARRAGES"
    const val APP_EVALUATE_JAVASCRIPT_CALLBACK = "APP_EVALUATE_JAVASCRIPT_CALLBACK"
    const val SWITCH_MAIN_TAB = "SWITCH_MAIN_TAB"

    //paypal支付回调
    const val PAYMENT_PAYPAL_WEBHOOK_STATE = "PAYMENT_PAYPAL_WEBHOOK_STATE"

}
