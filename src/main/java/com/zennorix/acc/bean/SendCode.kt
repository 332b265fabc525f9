/*
 * Nullable holder for SMS and email code keys, expiry and bind status.
 */
package com.zennorix.acc.bean

data class SendCode(
    val smscode_key: String?,
    val emailcode_key: String?,
    val expiry_time: String?,
    val bind_status: String?
)
