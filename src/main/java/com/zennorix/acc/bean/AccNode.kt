/*
 * Holds the Gson-mapped result of an acceleration request: a speed log id, a list of proxy nodes
 * and optional bypass rules read from the "by_passes" key. Each SpeedNode can nest spare and quic
 * server lists of its own type, so one JSON object can yield a tree of nodes.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

data class AccNode(
    @SerializedName("speed_log_id") var speedLogId: String,
    @SerializedName("speed_node_list") var speedNodeList: List<SpeedNode>,
    @SerializedName("by_passes") var rulesList: List<Passes>?
) {
    /**
     * Only the constructor properties count in equals, hashCode, toString and copy; the body
     * properties below are left out of them.
     */
    data class SpeedNode(
        @SerializedName("app_area_id")
        var appAreaId: Int,
        @SerializedName("bandwidth")
        var bandwidth: String? = null,
        @SerializedName("encryptedMethod")
        var encryptedMethod: String? = null,
        @SerializedName("lan_delay")
        var lanDelay: Int? = null,
        @SerializedName("line_id")
        var lineId: String? = null,
        @SerializedName("proxyIp")
        var proxyIp: String? = null,
        @SerializedName("proxyPass")
        var proxyPass: String? = null,
        @SerializedName("proxyPort")
        var proxyPort: String? = null,
        @SerializedName("proxyUser")
        var proxyUser: String? = null,
        @SerializedName("server_id")
        var serverId: Int? = null,
        @SerializedName("server_type")
        var serverType: Int? = null,
        @SerializedName("line_title_alias")
        var lineTitleAlias: String? = null,
        @SerializedName("line_enter")
        var lineEnter: String? = null,
        @SerializedName("line_exit")
        var lineExit: String? = null,
        @SerializedName("line_title_alias_en")
        var lineTitleAliasEn: String? = null,
        @SerializedName("spare_server") var spareServer: List<SpeedNode>? = null,
    ) {
        /**
         * Gson still fills this from "quic_server", because it sits on the backing field even
         * outside the constructor.
         */
        @SerializedName("quic_server")
        var quicServer: List<SpeedNode>? = null
        var tag: String? = null
        var networkDelay: String? = null
        var title: String? = null
        var isHighSpeed: Boolean = true
        var level = 1
    }

    /**
     * Either list may be null when the JSON leaves it out.
     */
    data class Passes(
        val gameSers: List<String>?,
        val nodes: List<String>?
    )
}
