/*
 * Prepares startup data on background threads for the welcome screen. getGameJsonInfo loads a
 * bundled go-home entry, fetches the game list from the network, merges each entry with its stored
 * database row, and sorts entries into game, app and hot lists by appGameType. It then publishes
 * those lists to the in-memory cache, writes the list to the database and posts a GameListRefresh
 * event. The other suspend functions fetch server settings into memory and disk caches, copy an
 * asset data file, fetch a blacklist and send a launch report. Most results are handed on through
 * CacheMemoryStaticUtils keys, so readers of those keys depend on these calls having finished.
 */
package com.zennorix.acc.vm

import android.content.pm.PackageInfo

import com.zennorix.acc.acc.AccDiskCacheTools
import com.zennorix.acc.acc.BLVpnServiceUtils
import com.zennorix.acc.base.AppConfig
import com.zennorix.acc.base.BaseViewModel
import com.zennorix.acc.bean.GameListRefresh
import com.zennorix.acc.bus.GuavaBus
import com.zennorix.acc.db.DBInstance
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.db.entity.serializeGameInfo
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.net.Api
import com.zennorix.acc.tools.ChannelUtils
import com.zennorix.acc.tools.GameTools
import com.zennorix.acc.tools.SP
import com.zennorix.acc.tools.ShareUtils
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.Utils

import java.nio.charset.Charset

import kotlin.io.readText
import kotlin.io.use

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

import org.json.JSONObject

class WelcomeViewModel : BaseViewModel() {
    private var getGameJsonInfoStartTime: Long = 0
    val TAG = "WelcomeViewModel"

    /**
     * Runs entirely on Dispatchers.IO in a fixed order: the go-home bean and stale acceleration
     * record first, then the network list, then caching, so the refresh event goes out only after
     * both the cache map and the database insert are done.
     */
    suspend fun getGameJsonInfo(): Unit = withContext(Dispatchers.IO) {
        /*读取本地一键回国json*/
        initGoHomeData()
        // The network call runs in an async child; if getGameList throws, awaitAll rethrows and
        // the function fails before any cache or database write.
        val netTask = async {
            val gameList = Api.apiService.getGameList()
            XLog.i(TAG, "1.5 gson解析完 网络初步数据")
            /*手动解析*/
            val games = serializeGameInfo(gameList)
            XLog.i(TAG, "1.6 手动解析完gameList${games.size}")
            return@async games
        }

        val awaitAll = listOf(netTask).awaitAll()
        // awaitAll returns results in task order, so index 0 is netTask; if the cast fails the
        // list is empty, the loop does nothing and empty lists are still cached and the event
        // still posted.
        val gameList = awaitAll[0] as? List<GameInfo> ?: emptyList()
        val nativeAllApps = listOf<PackageInfo>()
        XLog.i(TAG, "2.获取完 netGameList:${gameList.size} nativeAllApps:${nativeAllApps.size} ${System.currentTimeMillis()}")
        val gameAllMap = mutableMapOf<String, List<GameInfo>>()
        val currentGameList = mutableListOf<GameInfo>()
        val nativeGameList = mutableListOf<GameInfo>()
        val hotGameList = mutableListOf<GameInfo>()
        val currentAppList = mutableListOf<GameInfo>()
        val nativeAppList = mutableListOf<GameInfo>()

        // The flag is read and then cleared at once, so the language-reboot path applies only to
        // the first call after it was set; with nothing stored the default false is used.
        val isCheckLanguageReboot =
            CacheMemoryStaticUtils.get("IS_CHECK_LANGUAGE_REBOOT", false)//默认
        XLog.i(TAG, "isCheckLanguageReboot=$isCheckLanguageReboot")
        CacheMemoryStaticUtils.put("IS_CHECK_LANGUAGE_REBOOT", false)
        // For each entry, a stored row with the same id supplies the local fields (paths, download
        // progress, installed version, times, chosen area), so the server copy does not replace
        // what this device recorded.
        gameList.forEach { gameInfo ->
            val tempGameInfo = DBInstance.gameInfoDao.loadGameBeanById(gameInfo.id)
            /*如果都没有，就是默认*/
            if (tempGameInfo != null) {
                /*本地数据初始化的时候复原状态*/
                if (!isCheckLanguageReboot) {
                    if (gameInfo.gameState == 2) {
                        gameInfo.gameState = 1
                    }
                    if (gameInfo.gameState == 6) {
                        gameInfo.gameState = 5
                    }
                }
                // The stored gameState replaces the server value; entries with no stored row keep
                // the state the server sent.
                gameInfo.gameState = tempGameInfo.gameState
                gameInfo.nativeFilePatch = tempGameInfo.nativeFilePatch
                gameInfo.nativeFileTmpPatch = tempGameInfo.nativeFileTmpPatch
                gameInfo.nativeFileDownloadProgress = tempGameInfo.nativeFileDownloadProgress
                gameInfo.nativeFileVersion = tempGameInfo.nativeFileVersion
                gameInfo.nativeVersionCode = tempGameInfo.nativeVersionCode
                gameInfo.nativeVersionName = tempGameInfo.nativeVersionName
                gameInfo.curDownloadSpeed = tempGameInfo.curDownloadSpeed
                gameInfo.ignoreNativeShow = tempGameInfo.ignoreNativeShow
                /*加速时间*/
                gameInfo.lastAccTime = tempGameInfo.lastAccTime
                /*最跟玩时间*/
                gameInfo.lastLaunchTime = tempGameInfo.lastLaunchTime
                /*保存选择一键回国地区*/
                gameInfo.selectGoHomeArea = tempGameInfo.selectGoHomeArea
            }
            // Entries of type "0" and "3" go to the game list, and also to the hot list when hot
            // is "1"; type "2" goes to the app list; type "1" joins no list but is still saved to
            // the database; other types are only logged. Example: type "3" with hot "1" ends up in
            // ALL_GAME_LIST and HOT_GAME_LIST.
            when (gameInfo.appGameType) {
                "0" -> {
                    currentGameList.add(gameInfo)
                    if (gameInfo.hot == "1") {
                        hotGameList.add(gameInfo)
                    }
                    // Runs after the merge, so the state 5 set by checkNative replaces the
                    // restored gameState for every game and app entry.
                    checkNative(nativeAllApps, gameInfo, nativeGameList)
                }
                "3" -> {// 游戏回国加速
                    XLog.e(TAG, "游戏回国加速 appGameType=${gameInfo.appGameType} $gameInfo")
                    currentGameList.add(gameInfo)
                    if (gameInfo.hot == "1") {
                        hotGameList.add(gameInfo)
                    }
                    checkNative(nativeAllApps, gameInfo, nativeGameList)
                }
                "2" -> {
                    currentAppList.add(gameInfo)
                    checkNative(nativeAllApps, gameInfo, nativeAppList)
                }
                "1" -> {}
                else -> XLog.e(TAG, "未处理的游戏 appGameType=${gameInfo.appGameType} $gameInfo")
            }
            //恢复加速中状态
            if (isCheckLanguageReboot && gameInfo.id == AccDiskCacheTools.getLastAccGame()?.id) {
                XLog.i(TAG, "切换语言的时候 恢复加速状态 ${gameInfo.title}")
                // Set after checkNative, so state 6 wins for the last accelerated game; the
                // database insert below stores this in-memory value. It only matches if
                // initGoHomeData kept the last-acc record.
                gameInfo.gameState = 6
            }
        }
        XLog.i(TAG, "3.遍历结束  ${System.currentTimeMillis()}")
        // The two tasks run concurrently on separate data: one builds and caches the map, the
        // other inserts the whole list, type "1" entries included.
        listOf(
            async {
                gameAllMap["ALL_GAME_LIST"] = currentGameList
                // Keeps the ten most recently accelerated games, newest first; with 15 entries
                // only the 10 with the largest lastAccTime remain.
                gameAllMap["NATIVE_GAME_LIST"] = nativeGameList.sortedByDescending {
                    it.lastAccTime
                }.take(10).toMutableList()
                gameAllMap["ALL_APP_LIST"] = currentAppList
                gameAllMap["NATIVE_APP_LIST"] = nativeAppList
                gameAllMap["HOT_GAME_LIST"] = hotGameList
                CacheMemoryStaticUtils.put("GAME_All_MAP", gameAllMap)
            },
            async {
                DBInstance.gameInfoDao.insertGames(gameList)
            }
        ).awaitAll()
        XLog.i(TAG, "4.存完数据库 和缓存  ${System.currentTimeMillis()}")
        // Posted only after both tasks finish, so subscribers find GAME_All_MAP and the database
        // already filled.
        GuavaBus.post(GameListRefresh())
    }

    private fun initGoHomeData() {
        // When the VPN service is not running, the saved last-accelerated game is cleared, which
        // also stops the language-reboot restore in the loop from matching any entry.
        if (!BLVpnServiceUtils.vpnServiceIsRunning()) {
            XLog.i(TAG, "检测VPN进程不存在,清除加速记录")
            AccDiskCacheTools.cleanLastAccGame()
        }
        // assets.open throws if localAcc.json is missing, which aborts getGameJsonInfo before the
        // network call.
        val inputStream = Utils.getApp().assets.open("localAcc.json")
        // use closes the reader after reading, also when parsing throws.
        inputStream.bufferedReader(Charset.defaultCharset()).use {
            val json =
                it.readText()
            XLog.i(TAG, "一键回国json=$json")
            val localAccBean = GsonUtils.fromJson(json, GameInfo::class.java)
            // A null parse result skips caching; otherwise the bean is cached as GO_HOME_BEAN with
            // state 5.
            if (localAccBean != null) {
                localAccBean.gameState = 5
                CacheMemoryStaticUtils.put("GO_HOME_BEAN", localAccBean)
            }
        }

    }

    private fun checkNative(
        nativeAllApps: List<PackageInfo>,
        gameInfo: GameInfo,
        nativeGameList: MutableList<GameInfo>
    ) {
        // Sets state 5 and hands the entry to GameTools to save it and notify listeners.
        gameInfo.gameState = 5
        GameTools.upDateGameStateToDBAndEvent(gameInfo)
    }

    /**
     * 系统配置等
     * 自己邀请配置  invite_self_user_gift_day
     * 朋友邀请 invite_user_gift_day
     */
    suspend fun fetchSystemConfig() = withContext(Dispatchers.IO) {
        // Resets the flag first, so a value from an earlier run does not survive when the server
        // omits the key or handleFakeSpeed returns early.
        CacheDiskStaticUtils.put("FAKE_SPEED_CHANNEL", "")
        // One request asks for all keys as a single comma-separated key_name; if data is null,
        // nothing but the reset above is written.
        val arr = Api.apiService
            .fetchSetting(mapOf("key_name" to "android_speed_limit_free_time,android_speed_limit_bandwidth,speed_score_popup_min_time,speed_score_popup_max_time,speed_score_popup_total_time,switch_alipay_status,switch_pay_front_dialog,switch_checker_ip,invite_self_user_gift_day,invite_user_gift_day,fake_speed_channel"))
            .data
        arr?.forEach { v ->
            when (v.key) {
                "fake_speed_channel" -> {
                    val value = v.value as? String ?: ""
                    XLog.i(TAG, "fake_speed_channel :${value}")
                    handleFakeSpeed(value)
                }
                /*可以送的时间*/
                "android_speed_limit_free_time" -> {
                    // Numbers arrive as Double and are truncated; a missing or non-numeric value
                    // falls back to 0.0, e.g. 30.0 is stored as 30.
                    val xlFreeTime = v.value as? Double ?: 0.0
                    XLog.i(TAG, "totalFreeTime :${xlFreeTime}")
                    CacheMemoryStaticUtils.put(
                        "TOTAL_FREE_TIME",
                        xlFreeTime.toInt()
                    )
                }
                "switch_checker_ip" -> {
                    val value = v.value as? String ?: ""
                    // Stores true when the server string contains this build's channel name,
                    // ignoring case; e.g. "huawei,xiaomi" with channel "Xiaomi" gives true.
                    CacheMemoryStaticUtils.put("SWITCH_CHECKER_IP", value.contains(ChannelUtils.getChannelName(), true))
                }
                /*bandwidth*/
                "android_speed_limit_bandwidth" -> {
                    val bandwidth = v.value as? String ?: ""
                    CacheMemoryStaticUtils.put("NORMAL_BAND_WIDTH", bandwidth)
                    XLog.i(TAG, "bandwidth :${bandwidth}")
                }
                /*支付宝开关*/
                "switch_alipay_status" -> {
                    val d = v.value as? String ?: ""
                    CacheMemoryStaticUtils.put("SWITCH_ALIPAY_STATUS", d.contains(ChannelUtils.getChannelName(),true))
                }
                //min_time
                "speed_score_popup_min_time" -> {
                    val poorMinTime = (v.value as? Double ?: 0.0).toLong()
                    CacheMemoryStaticUtils.put("FEEDBACK_MIN_TIME_POOR", poorMinTime)
                    XLog.i(TAG, "poor min time : $poorMinTime")
                }
                "speed_score_popup_max_time" -> {
                    val poorMaxTime = (v.value as? Double ?: 0.0).toLong()
                    CacheMemoryStaticUtils.put("FEEDBACK_MAX_TIME_POOR", poorMaxTime)
                    XLog.i(TAG, "poor max time : $poorMaxTime")
                }
                "speed_score_popup_total_time" -> {
                    val minTime = (v.value as? Double ?: 0.0).toLong()
                    // The total-time value is stored under FEEDBACK_MIN_TIME_GOOD.
                    CacheMemoryStaticUtils.put("FEEDBACK_MIN_TIME_GOOD", minTime)
                    XLog.i(TAG, "good min time : $minTime")
                }
                /*自己*/
                "invite_self_user_gift_day" -> {
                    val vip = (v.value as? Double ?: 0.0).toInt()
                    ShareUtils.selfObtainVip = vip
                }
                /*好友*/
                "invite_user_gift_day" -> {
                    val vip = (v.value as? Double ?: 0.0).toInt()
                    ShareUtils.friendsObtainVip = vip
                }
                "switch_pay_front_dialog" -> {
                    val d = v.value as? String ?: ""
                    val b = d.contains(ChannelUtils.getChannelName(),true)
                    CacheMemoryStaticUtils.put("SWITCH_PAY_FRONT_DIALOG", b)
                }
            }
        }
    }

    /**
     * 处理假加速渠道
     */
    private fun handleFakeSpeed(value: String) {
        try {
            // An empty value leaves the reset written at the start of fetchSystemConfig.
            if (value.isEmpty()) return
            val channelName = ChannelUtils.getChannelName()
            XLog.i(TAG, "fake_speed_channel channelName:${channelName}")
            // value is a JSON object that maps channel names to version codes; malformed JSON
            // throws and is caught below, leaving the reset value.
            val jsonObject = JSONObject(value)
            // optInt returns 0 when this channel is absent, so nothing is written in that case.
            val versionCode = jsonObject.optInt(channelName)
            if (versionCode == 0) {
                return
            }
            val localVersion = AppUtils.getAppVersionCode()
            XLog.i(TAG, "fake_speed_channel localVersion:${localVersion} --${localVersion == versionCode}")
            // Example: {"abc":120} on channel abc gives "1" when the installed version code is 120
            // and "0" when it is 121.
            CacheDiskStaticUtils.put("FAKE_SPEED_CHANNEL", if (localVersion == versionCode) "1" else "0")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun writeEngineBat() {
        withContext(Dispatchers.IO) {
            // The boolean result is only logged, so a failed copy does not stop the caller.
            val b = ResourceUtils.copyFileFromAssets("ipdatacloud_country.dat", AppConfig.IP_DATA_CLOUD_COUNTRY_BAT)
            XLog.i(TAG, "ipdatacloud_country 写入=" + b)
        }
    }

    suspend fun fetchAccBlackList() {
        withContext(Dispatchers.IO){
            val res = Api.apiService.getAccBlackList()
            // The list is cached only on success; on failure any previously cached value stays.
            if (res.success) {
                CacheMemoryStaticUtils.put("ACC_BLACK_LIST", res.data)
            }
        }
    }

    suspend fun launchReport() {
        withContext(Dispatchers.IO) {
            val params = mutableMapOf<String, Any>()
            params["hardware_id"] = LoginUtils.getAndroidOAID()
            params["os_type"] = "1"
            params["src_channel"] = ChannelUtils.getChannelName()
            params["client_version"] = AppUtils.getAppVersionName()
            // Falls back to an empty string when no token is saved, so the report is still sent.
            val token = SP.appSp.getString("USER_TOKEN", "")
            params["account_token"] = token
            // The response is not read; a network error propagates to the caller.
            Api.apiService.launchReport(params)
        }
    }
}
