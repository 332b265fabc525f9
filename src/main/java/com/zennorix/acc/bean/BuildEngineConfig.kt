/*
 * Builds the JSON configuration for the acceleration engine from a game, its node list, DNS
 * results and cached settings. It first picks one speed node, probing every node's ping in
 * parallel when there are several, and stores that node's IP and port in SP. It then fills an
 * EngineConfig with game area, bandwidth limit, logging, report targets, routing rules, proxy
 * URIs, auth and user data, and serializes it. It returns null when no node can be chosen.
 */
package com.zennorix.acc.bean

import com.zennorix.acc.base.AppConfig
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.ext.getInt
import com.zennorix.acc.ext.getIntMax
import com.zennorix.acc.ext.toJson
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.LogUpdateUtil
import com.zennorix.acc.tools.PerformanceUtils
import com.zennorix.acc.tools.SP
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

suspend fun buildEngineConfig(
    game: GameInfo,
    accDns: List<String>,
    accCollect: Map<String, ReportBean>,
    whiteList: List<String>,
    accNode: AccNode,
    localDnsResult: List<String>
): String? {
    val config = EngineConfig()

    // Runs on the IO dispatcher. A null result from this block makes the whole function return
    // null.
    val speedNode = withContext(Dispatchers.IO) {
        // 根据Ping值，从节点列表中选择最优节点
        if (accNode.speedNodeList.size > 1) {
            var minPing = Int.MAX_VALUE
            var speedNode: AccNode.SpeedNode? = null
            val deferredList = accNode.speedNodeList.map { node ->
                // 收集节点的Ping值
                async {
                    PerformanceUtils.sniffingPing(node)
                }
            }
            // Waits for all probes to finish before the loop below reads networkDelay.
            deferredList.awaitAll()

            accNode.speedNodeList
                .forEach { node ->
                    val networkDelay = getIntMax(node.networkDelay)
                    // The first node is always taken, then replaced only by a strictly lower
                    // delay, so ties keep the earlier node. For example, delays 40, 30, 30 pick
                    // the second node.
                    if (speedNode == null || networkDelay < minPing) {
                        minPing = networkDelay
                        speedNode = node
                    }
                }
            speedNode
        } else {
            try {
                // A single node is used without probing. An empty list throws here, and the block
                // yields null.
                accNode.speedNodeList[0]
            } catch (ex: Exception) {
                null
            }
        }
    } ?: return null
    // 记录上一次使用的节点ip端口
    SP.appSp.put("LAST_PROXY_IP", speedNode.proxyIp)
    SP.appSp.put("LAST_PROXY_PORT", getInt(speedNode.proxyPort))
    config.game = EngineConfig.Game(game.getSelectArea()?.region, game.id, game.getSelectArea()?.id)
    val bandwidthLimit = if (game.isHighSpeed) {
        // 限速
        speedNode.bandwidth ?: ""
    } else {
        // 不限速
        CacheMemoryStaticUtils.get("NORMAL_BAND_WIDTH", "")
    }
    try {
        // 获取限速带宽
        val bandwidth = bandwidthLimit.split("/")
        // Expects "a/b": the part after the slash becomes the second Limit value and the part
        // before it the third, so "100/50" gives Limit(0, 50, 100). A string with no slash throws,
        // and limit stays unset.
        config.limit = EngineConfig.Limit(0, getInt(bandwidth[1]), getInt(bandwidth[0]))
    } catch (e: Exception) {
        XLog.exception("buildEngineConfig", e)
    }
    config.log = EngineConfig.Log("all", true, LogUpdateUtil.logcatFilePath)
    // 上报统计配置
    val reportMap = mutableMapOf<String, ReportBean>()
    reportMap.putAll(accCollect)
    reportMap["sentry"] = ReportBean(
        true, 600, "https://SENTRY_KEY@sentry.example/3"
    )
    config.report = reportMap

    // 规则配置（用于走直连或隧道）
    var accBlackList: List<String> = CacheMemoryStaticUtils.get("ACC_BLACK_LIST", emptyList())
    // When rulesList is null, rules stay null and the black-list direct rule is not added.
    config.rules = accNode.rulesList?.map {
        EngineConfig.Rule(it.gameSers, it.nodes)
    }?.toMutableList()?.apply {
        // 添加黑名单的直连规则
        add(EngineConfig.Rule(accBlackList, listOf("direct")))
    }
    val proxyList = mutableListOf<AccNode.SpeedNode>()
    // Lists each node, followed by its spare servers and then its QUIC servers.
    accNode.speedNodeList.forEach {
        proxyList.add(it)
        if (!it?.spareServer.isNullOrEmpty()) proxyList.addAll(it?.spareServer!!)
        if (!it?.quicServer.isNullOrEmpty()) proxyList.addAll(it?.quicServer!!)
    }
    val tcpProxyList = proxyList.map {
        val server = if (it.serverType == 31) "quic://" else "s5://"
        if (!it.tag.isNullOrEmpty()) "$server${it.proxyUser}:${it.proxyPass}:${it.tag}@${it.proxyIp}:${it.proxyPort}:${it.level}"
        else "$server${it!!.proxyUser}:${it!!.proxyPass}@${it!!.proxyIp}:${it!!.proxyPort}:${it!!.level}"
    }
    val key = speedNode.encryptedMethod+":"+speedNode.proxyPass

    // The same proxy list fills both list slots of Server.
    config.server = EngineConfig.Server(
        EngineConfig.Server.Auth(speedNode.proxyUser + ":" + speedNode.proxyPass, key),
        accDns.map { "dns://$it" } + localDnsResult,  // dns解析的ip:port 与本地dns结果
        EngineConfig.Server.Geo(),
        tcpProxyList,
        tcpProxyList
    )
    // A missing login state or user id falls back to an empty string.
    val accountToken = LoginUtils.loginState.value?.accountToken ?: ""
    config.user = EngineConfig.User(
        LoginUtils.getUserId() ?: "",
        accountToken,
        accNode.speedLogId
    )

    config.ipData = EngineConfig.IpData(AppConfig.IP_DATA_CLOUD_COUNTRY_BAT)

    return config.toJson()
}
