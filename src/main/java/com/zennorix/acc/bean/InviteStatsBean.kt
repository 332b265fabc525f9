/*
 * Holds integer invite totals: days of reward returned and the number of invited users.
 */
package com.zennorix.acc.bean

data class InviteStatsBean(
    val gift_time : Int, // 返奖天数
    val invite_user_num : Int // 邀请人数
)
