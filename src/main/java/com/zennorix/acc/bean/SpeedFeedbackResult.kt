package com.zennorix.acc.bean

/**
 * 加速反馈结果
 * @param id Int? 返回的加速反馈情况
 */
class SpeedFeedbackResult(
    val id: Int?
)
