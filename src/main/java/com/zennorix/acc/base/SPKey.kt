/*
 * Collects the key strings under which settings and session data are stored through SP, plus
 * default values kept beside their keys. Every key string must stay distinct, as the header warns.
 * Two constants sharing a string would read and write the same stored entry.
 */
package com.zennorix.acc.base

/**
 * SP文件class 不能重复，请注意！！！
 */
object SPKey {
    const val APP_USER_PRIVACY = "APP_USER_PRIVACY"
    const val DEBUG_SKIP_IP_CHECK = "DEBUG_SKIP_IP_CHECK"
    const val DEBUG_AD_VIEW = "DEBUG_AD_VIEW"
    /**用户token */
    const val USER_TOKEN = "USER_TOKEN"
    const val USER_ID = "USER_ID"
    const val LAST_PROXY_IP = "LAST_PROXY_IP"
    const val LAST_PROXY_PORT = "LAST_PROXY_PORT"
    const val APP_SP = "APP_SP"
    /** 当前账号的userID  */
    const val CUR_USERID_SP = "CUR_USERID_SP"
    const val IS_BARRAGE_SHOW = "IS_BARRAGE_SHOW"
    /**首页信息流预告开关，  */
    const val HOME_INFO_BARRAGE = "HME_INFO_BARRAGE"
    /**
     * Boolean default paired with HOME_INFO_BARRAGE, kept beside its key rather than being a key
     * itself.
     */
    const val HOME_INFO_BARRAGE_DEFAULT = false
    /** 首次加速结束  */
    const val FIRST_ACC_END = "FIRST_ACC_END"
    /** 加速通知默认状态  */
    const val ACC_OPEN_GAME = "ACC_OPEN_GAME"
    const val ACC_OPEN_GAME_STATE_DEFAULT = true
    const val ACC_TIP_FIRST = " ACC_TIP_FIRST"
    /** App语言选择  */
    const val APP_LANGUAGE = " APP_LANGUAGE"
    /**SP.NET_ENV == 1 表示内网环境 */
    const val NET_ENV="NET_ENV"
    /** 搜索历史记录key  */
    const val SEARCH_HISTORY_DATA = "SEARCH_HISTORY_DATA"
    /** 快速区域域名  */
    const val FAST_DOMAIN = "FAST_DOMAIN"

    /**
     * Unlike most keys, its stored string is lowercase. Changing any key string would leave values
     * already saved under the old string unreachable.
     */
    const val LAST_ACC_STATUS_key = "last_acc_status_key"
    /** 加速开始时间  */
    const val LAST_ACCELERATION_START_TIME = "LAST_ACCELERATION_START_TIME"

    const val INVITE_COUNT = "INVITE_COUNT"
    //登录后维护弹框 人为退出标志位
    const val LOGIN_SOURCE = "loginSource"
    const val SMART_MODE_SELECT = "smartModeSelect"
}
