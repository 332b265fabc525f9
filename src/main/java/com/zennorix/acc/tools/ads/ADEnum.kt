package com.zennorix.acc.tools.ads

/**
 * 广告类型
 *
 */
enum class ADEnum {

    /**
     * 内部插屏
     */
    InternalAD,

    /**
     * 开屏
     */
    OpenAD,

    /**
     * 激励视频内部
     */
    RewardedInternalAD,


    /**
     * 激励视频
     */
    RewardedAD

}
