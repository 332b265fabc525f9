/*
 * Holds one banner entry read by Gson, each property tied to a snake_case JSON key by
 * SerializedName. Times stay Strings and flags stay Ints, so callers parse or compare them
 * themselves.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so two instances are equal only by identity, and there
 * is no generated copy or field-listing toString.
 */
class BannerX(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("nn_url")
    val nnUrl: String?,
    @SerializedName("img_url")
    val imgUrl: String?,
    @SerializedName("group")
    val group: String?,
    @SerializedName("url_type")
    val urlType: Int?,
    @SerializedName("is_login_enter")
    val isLoginEnter: Int?,
    @SerializedName("count_down_time")
    val countDownTime: String?,
    @SerializedName("end_time")
    val endTime: String?,
    @SerializedName("img_md5")
    val imgMd5: String?,
    @SerializedName("is_close")
    val isClose: Int?,
    @SerializedName("is_mini_popup")
    val isMiniPopup: Int?,
    @SerializedName("is_show_time")
    val isShowTime: String?,
    @SerializedName("login_type")
    val loginType: Int?,
    @SerializedName("mini_popup_img")
    val miniPopupImg: String?,
    @SerializedName("plat_type")
    val platType: Int?,
    @SerializedName("round_day")
    val roundDay: Int?,
    @SerializedName("round_num")
    val roundNum: Int?,
    @SerializedName("round_time")
    val roundTime: String?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("update_time")
    val updateTime: String?
)
