/*
 * Gson maps today_speed_time and left_time onto two non-null Int speed-time properties.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

data class UserFreeTimeBean(
    @SerializedName("today_speed_time") //今日加速时长
    val todaySpeedTime: Int,
    @SerializedName("left_time")  //剩余时长
    val leftTime: Int
)
