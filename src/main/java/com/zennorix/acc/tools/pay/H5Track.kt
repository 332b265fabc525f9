/*
 * Pairs one event key with its event value, both as strings.
 */
package com.zennorix.acc.tools.pay

data class H5Track(
    val eventKey: String,
    val eventValue: String
)
