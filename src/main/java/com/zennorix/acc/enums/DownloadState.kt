package com.zennorix.acc.enums

/**
 * 游戏下载状态
 */
enum class DownloadState {
    /**
     * Initial state before any download has been queued.
     */
    IDLE,
    WAITING, //等待中
    DOWNLOADING, //下载中
    PAUSE, //下载暂停
    FAIL, //下载失败
    FINISH //下载完成
}
