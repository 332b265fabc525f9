/*
 * Generic event envelope with a mutable event name and a payload of type T.
 */
package com.zennorix.acc.tools.pay

data class WebCallback<T>(
    var eventName: String,
    var data: T
)
