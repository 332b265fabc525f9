/*
 * Nullable verify_key string paired with a nullable Int code_type.
 */
package com.zennorix.acc.bean

data class Verify(
    val verify_key: String?,
    val code_type: Int?
)
