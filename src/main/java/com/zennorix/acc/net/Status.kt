package com.zennorix.acc.net

/**
 * http返回的自定义的Status枚举类型
 *
 */
enum class Status {
    /**
     * 请求成功
     */
    SUCCESS,
    /**
     * 请求失败
     */
    ERROR,
    /**
     * 接口返回data空
     */
    EMPTY,
    /**
     * token 过期
     */
    TOKEN_EXPIRE,

    /**
     * 被顶号
     */
    BE_KICKED ,

    /**
     * 网络异常
     */
    NET_ERROR,
    /**
     * 未登录
     */
    TO_LOGIN
}
