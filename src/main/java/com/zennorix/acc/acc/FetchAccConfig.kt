/*
 * Gathers everything the acceleration engine needs for one game and hands it to AccManager to
 * start the VPN service, or calls startAccCall(false) and stops. It reads, in order, the login
 * token, the DNS list, the collect map and the white list, each from a cache before asking the
 * API, then requests nodes and rules for the game, area and line. A failed white list, a failed
 * node request or any missing piece is reported through AccManager.pushAccBuried with
 * CONFIG_INIT_ERROR before the callback runs. On success the callback is not invoked here.
 */
package com.zennorix.acc.acc

import android.content.Context
import com.zennorix.acc.R
import com.zennorix.acc.bean.AccDns
import com.zennorix.acc.bean.ReportBean
import com.zennorix.acc.bean.buildEngineConfig
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.ext.jsonToList
import com.zennorix.acc.ext.toJson
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.net.Api
import com.zennorix.acc.tools.AccParamsHelper
import com.zennorix.acc.tools.ChannelUtils
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.ToastUtils

suspend fun fetchAccConfig(
    startAccCall: (Boolean) -> Unit,
    accGameInfo: GameInfo,
    context: Context
) {
    // A missing login state and an empty token are treated alike, and this exit only logs and
    // pushes no report.
    val accountToken = LoginUtils.loginState.value?.accountToken ?: ""
    if (accountToken.isEmpty()) {
        XLog.i("AccManager", "fetchAccConfig accountToken is empty")
        startAccCall.invoke(false)
        return
    }
    var accDns: List<String>?
    try {
        var cacheResult = CacheMemoryStaticUtils.get<AccDns>("ACC_DNS")
        if (cacheResult == null) {
            cacheResult =
                Api.apiService.fetchAccDns(mapOf("account_token" to accountToken)).data
        }
        accDns = cacheResult?.cn?.serverDns?.split(",")
    } catch (e: Exception) {
        XLog.exception("AccManager", e)
        accDns = null
    }
    // Unlike the DNS step, errors from fetching the collect map are not caught here and propagate
    // to the caller.
    var accCollect = CacheMemoryStaticUtils.get<Map<String, ReportBean>?>("ACC_COLLECT")
    if (accCollect == null) {
        accCollect =
            Api.apiService.fetchAccCollect(mapOf("account_token" to accountToken)).data
    }
    // The white list is kept as JSON on disk, and a fetched list is written back even when it is
    // empty.
    var whiteList = jsonToList<String>(CacheDiskStaticUtils.getString("ACC_WHITE_LIST"))

    if (whiteList.isEmpty()) {
        val result = Api.apiService.fetchAccWhiteList(mapOf("account_token" to accountToken))
        whiteList = result.data ?: mutableListOf()
        CacheDiskStaticUtils.put("ACC_WHITE_LIST", whiteList.toJson())
    }
    if (whiteList.isEmpty()) {
        XLog.i("AccManager", "whiteList is empty")
        ToastUtils.showLong(R.string.acc_error_node_info)
        AccManager.pushAccBuried(accGameInfo, "加速白名单获取失败", AccStatusCode.CONFIG_INIT_ERROR)
        startAccCall.invoke(false)
        return
    }
    // linkedMapOf keeps the request parameters in insertion order.
    val param: MutableMap<String, Any> = linkedMapOf()
    param["account_token"] = accountToken
    param["game_id"] = accGameInfo.id
    param["area_id"] = accGameInfo.getSelectAreaID()
    param["client_version"] = "2.1.5"
    param["src_channel"] = ChannelUtils.getChannelName()
    param["os_type"] = 1
    param["line_id"] = accGameInfo.lineID
    val accNodeAndRules = Api.apiService.fetchAccNodeAndRule(param)

    // This branch runs only when the call is unsuccessful yet carries data; an unsuccessful reply
    // without data reaches the null check below instead.
    if (!accNodeAndRules.success && null != accNodeAndRules.data) {
        XLog.i("AccManager", "加速节点获取失败")
        ToastUtils.showLong(accNodeAndRules.msg)
        AccManager.pushAccBuried(
            accGameInfo,
            accNodeAndRules.msg ?: "加速节点获取失败",
            AccStatusCode.CONFIG_INIT_ERROR
        )
        startAccCall.invoke(false)
        return
    }
    if (accDns == null || accCollect == null || whiteList == null || accNodeAndRules.data == null) {
        XLog.e(
            "AccManager",
            "节点失败 accDns=${accDns}\naccCollect=${accCollect}whiteList=${whiteList}accDns=${accNodeAndRules.data}"
        )
        AccManager.pushAccBuried(
            accGameInfo,
            "节点失败 accDns=${accDns}\naccCollect=${accCollect}whiteList=${whiteList}accDns=${accNodeAndRules.data}",
            AccStatusCode.CONFIG_INIT_ERROR
        )
        ToastUtils.showLong(R.string.acc_error_node_info)
        startAccCall.invoke(false)
        return
    }

    val localDNS = AccParamsHelper.getLocalDNS()
    XLog.i("AccManager", "dnsResult:${localDNS}")
    val engineConfig = buildEngineConfig(
        accGameInfo, accDns, accCollect, whiteList, accNodeAndRules.data, localDNS
    )

    XLog.i("AccManager", "engineConfig:\n${engineConfig}")
    // A null engine config is passed on as an empty string.
    AccManager.starVpnService(context, accGameInfo, accDns, engineConfig ?: "")
}
