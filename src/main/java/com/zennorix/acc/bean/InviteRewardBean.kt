package com.zennorix.acc.bean

data class InviteRewardBean(
    val gift_time : String, //礼物天数
    val invite_user_num : String , //邀请人数
    val next_level_gift_day : Int, // 距离下一等级的天数差值
    val next_level_user_num : Int, // 距离下一等级的邀请数差值
    val type : Int  // 奖励状态
)
