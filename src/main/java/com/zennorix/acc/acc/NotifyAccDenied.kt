/*
 * Reports failure to the precondition callback first and then to the start-acceleration callback.
 */
package com.zennorix.acc.acc

/**
 * notifyAccDenied 前置条件与加速均回调失败
 */
fun notifyAccDenied(
    preconditionCompleted: (Boolean) -> Unit,
    startAccCall: (Boolean) -> Unit
) {
    preconditionCompleted.invoke(false) // 失败
    startAccCall.invoke(false) // 失败
}
