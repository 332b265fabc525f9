package com.zennorix.acc.enums

/**
 * Load states for a screen; NotData means success with nothing to show.
 */
enum class NetworkState {
    //加载成功
    Success,
    //加载失败
    Error,
    //正在加载中
    Loading,
    //暂无数据
    NotData
}
