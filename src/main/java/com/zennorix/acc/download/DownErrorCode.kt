/*
 * Defines numeric download error codes grouped by hundreds: the round value names a category, and
 * the values just above it name specific cases. It also turns a code into its localized message.
 */
package com.zennorix.acc.download

import com.zennorix.acc.R
import com.zennorix.acc.ext.getString

object DownErrorCode {
    const val NOR = 0 //正常
    const val NOR_416 = 1 //416正常

    const val SRC_ERR = 100 //资源错误
    const val SRC_EMPTY_URL = 101 //资源为空
    const val SRC_ILLEGAL_URL = 102 //资源非法

    const val NET_ERR = 200 //网络错误
    const val NET_INVALID_REQ = 201 //无效请求
    const val NET_REQ_FAILURE = 202 //请求失败

    const val ROM_ERR = 300 //存储错误
    const val ROM_LOW = 301 //存储空间不足

    const val USER_ERR = 400 //用户干预
    const val USER_STP = 401 //用户停止
    const val USER_DEL = 402 //用户删除

    const val FILE_ERR = 500 //文件错误
    const val FILE_LENGTH_NOT_MATCH = 501 //文件大小不匹配

    /**
     * Picks a string resource by code and resolves it through getString. SRC_ILLEGAL_URL (102) has
     * no branch, so it, like any unlisted code such as 203, yields the unknown-error text.
     */
    fun convertMsg(code: Int): String {
        return getString(
            when (code) {
                NOR -> R.string.common_download_error_1
                NOR_416 -> R.string.common_download_error_2
                SRC_ERR -> R.string.common_download_error_3
                SRC_EMPTY_URL -> R.string.common_download_error_4
                NET_ERR -> R.string.common_download_error_5
                NET_INVALID_REQ -> R.string.common_download_error_6
                NET_REQ_FAILURE -> R.string.common_download_error_7
                ROM_ERR -> R.string.common_download_error_8
                ROM_LOW -> R.string.common_download_error_9
                USER_ERR -> R.string.common_download_error_10
                USER_STP -> R.string.common_download_error_11
                USER_DEL -> R.string.common_download_error_12
                FILE_ERR -> R.string.common_download_error_13
                FILE_LENGTH_NOT_MATCH -> R.string.common_download_error_14
                else -> R.string.common_unknown_error
            }
        )
    }
}
