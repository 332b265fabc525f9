package com.zennorix.acc.enums

/**
 * Banner placement keys, one per screen section that shows banners.
 */
enum class BannerType{
    //加速-首页
    ACC_HOME,
    //加速-下载
    ACC_DOWNLOAD,

    ///游戏 -我的
    GAME_MY,
    ///游戏 -下载
    GAME_DOWNLOAD,
    ///游戏 -全部
    GAME_ALL,

    ///资讯-热门
    INFO_HOT,

    ///会员
    VIP,

    ///游戏帮助
    GAME_HELP
}
