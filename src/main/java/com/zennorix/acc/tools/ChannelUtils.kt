/*
 * Returns the channel name from ChannelReaderUtil for the app context, falling back to the fixed
 * value "common" when the reader returns null or an empty string.
 */
package com.zennorix.acc.tools

import com.zennorix.acc.tools.dolly.ChannelReaderUtil
import com.blankj.utilcode.util.Utils

object ChannelUtils  {
    private const val TAG = "ChannelUtils"

    /**
     * 获取渠道
     */
    fun getChannelName(): String {
        val channel = ChannelReaderUtil.getChannel(Utils.getApp())
        if (!channel.isNullOrEmpty()) {
            XLog.d(TAG, "当前渠道 $channel")
            return channel
        }
        XLog.i(TAG, "为空 保底common")
        return "common"
    }


}
