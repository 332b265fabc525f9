package com.zennorix.acc.download

/**
 * Actions a download request can ask for.
 */
enum class DownloadAction {
    START_DOWNLOAD,    //开始
    PAUSE_DOWNLOAD,     //暂停
    CONTINUE_DOWNLOAD,   // 继续
    DELETE_DOWNLOAD,  // 删除
    STOP_DOWNLOAD_ALL,  // 停止所有
    PRE_DOWNLOAD, // 预下载
    UPDATE_DOWNLOAD // 更新
}
