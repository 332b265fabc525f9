/*
 * Non-null link, title and des strings grouped as one share item.
 */
package com.zennorix.acc.bean

data class ShareBean(
    val link: String,
    val title: String,
    val des: String
)
