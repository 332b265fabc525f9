/*
 * Holds heartbeat reporting settings: whether reporting is enabled, its interval and the target
 * URL.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

data class ReportBean(
        @SerializedName("enable")
        var enable: Boolean?,
        @SerializedName("interval")
        var interval: Int?,
        @SerializedName("url")
        var url: String?
) {
    /**
     * Prints under the name Heart, not ReportBean.
     */
    override fun toString(): String {
        return "Heart(enable=$enable, interval=$interval, url=$url)"
    }
}
