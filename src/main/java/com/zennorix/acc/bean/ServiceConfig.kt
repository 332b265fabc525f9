/*
 * Pairs a string key with a value of any type, possibly null.
 */
package com.zennorix.acc.bean

data class ServiceConfig(
    val key: String?,
    val value: Any?
)
