/*
 * Carries one popup's title, image, link and display-interval settings; only url_type and
 * is_login_enter may be null.
 */
package com.zennorix.acc.bean

data class PopupBean(
    val id: Int,
    val title: String,
    val position: String,
    val interval_duration: Int,
    val image_url: String,
    val jump_url: String,
    val user_cycle_type: Int,
    val sale_desc: String,
    val aspect_ratio: String,
    val url_type: String?,
    val is_login_enter: Int?
)
