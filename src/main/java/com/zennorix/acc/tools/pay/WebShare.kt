/*
 * Share content in which the activity id, title, description and page are required, while the
 * image, channel list and source are nullable.
 */
package com.zennorix.acc.tools.pay

data class WebShare(
    val shareActivityId: String,
    val shareTitle: String,
    val shareDescription: String,
    val shareWebPage: String,
    val shareImg: String?,
    val shareCanal: List<Int>?,
    val shareSource: String?
)
