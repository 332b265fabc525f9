/*
 * Carries a feedback log result as two nullable URL strings.
 */
package com.zennorix.acc.bean

data class FeedbackLogResult(
    val url: String?,
    val full_url:String?
)
