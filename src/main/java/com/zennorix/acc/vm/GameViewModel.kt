/*
 * Loads game and app lists, the quick-launch list, download-manager groups, acceleration nodes and
 * free time, and publishes each to observers through its own LiveData. Every method either
 * suspends on Dispatchers.IO or launches an IO coroutine in viewModelScope, so results arrive
 * through postValue. Data comes from DBInstance.gameInfoDao, from in-memory static cache entries
 * ("GAME_All_MAP", "GO_HOME_BEAN", "TOTAL_FREE_TIME") and from Api.apiService. A successful node
 * fetch in fetchGameListByCache then triggers fetchFreeTime, and refreshHistoryGame changes
 * objects held in the shared cache map.
 */
package com.zennorix.acc.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zennorix.acc.acc.AccDiskCacheTools
import com.zennorix.acc.base.BaseViewModel
import com.zennorix.acc.bean.AccNode
import com.zennorix.acc.bean.FreeTimeResult
import com.zennorix.acc.db.DBInstance
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.net.Api
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameViewModel : BaseViewModel() {

    private val TAG = "GameViewModel"

    val allGameList = MutableLiveData<List<GameInfo>>()
    val nativeGameList = MutableLiveData<List<GameInfo>>()
    val hotGameList = MutableLiveData<List<GameInfo>>()

    val allAppList = MutableLiveData<List<GameInfo>>()
    val nativeAppList = MutableLiveData<List<GameInfo>>()

    val goHomeBean = MutableLiveData<GameInfo>()
    val goHomeNodeList = MutableLiveData<List<AccNode.SpeedNode>>()

    val downloadManagerData = MutableLiveData<Map<Int, List<GameInfo>>>()
    val downloadIngCount = MutableLiveData<Int>()

    /**
     * 快速游戏 优先取最近启动的已安装应用
     * 如果没有 就取热门游戏
     * 末尾追加一个 id 为 "00" 的占位项
     */
    val quickApps = MutableLiveData<List<GameInfo>>()

    // 是否有已安装的游戏
    val hasInstallApp = MutableLiveData<Boolean>()

    /**
     * Holds -1 seconds and no tip until the first fetchFreeTime result is posted.
     */
    val freeTime = MutableLiveData(FreeTimeResult(-1L, false))

    val refreshTime = MutableLiveData<Long>()

    /**
     * 模糊搜索
     */
    suspend fun fuzzySearch(searchKey: String?) =
        if (searchKey.isNullOrEmpty()) {
            // A null or empty key returns an empty list and never reaches the DAO.
            listOf()
        } else withContext(Dispatchers.IO) {
            // The key is wrapped in % on both sides, so "ab" becomes "%ab%".
            DBInstance.gameInfoDao.searchGames("1", "%${searchKey}%")
        }

    /**
     * 获取热门游戏
     */
    suspend fun getHotGames() = withContext(Dispatchers.IO) {
        DBInstance.gameInfoDao.getHotGames()
    }

    /**
     * 获取快速游戏
     */
    fun fetchQuickApps(applications: List<GameInfo>? = allAppList.value) {
        viewModelScope.launch(Dispatchers.IO) {
            /**
             * 优先从历史启动列表
             */
            val lastLaunchList = DBInstance.gameInfoDao.fetchAppsSortedByLastLaunchTime()?.filter {
                // Keeps only states 4 to 6, the same states fetchAboutDownload groups as
                // installed.
                it.gameState in 4..6
            }
            if (lastLaunchList.isNullOrEmpty()) {
                hasInstallApp.postValue(false)
                // Falls back to entries whose hot is "1", then appends the "00" item; if
                // applications is null, null itself is posted and no "00" item is added.
                quickApps.postValue(applications?.filter { it.hot == "1" }?.toMutableList()?.also {
                    it.add(GameInfo().apply {
                        id = "00"
                    })
                })
            } else {
                hasInstallApp.postValue(true)
                quickApps.postValue(lastLaunchList.toMutableList().apply {
                    add(GameInfo().apply {
                        id = "00"
                    })
                })
            }
        }
    }

    /**
     * 刷新历史游戏列表 最近加速的游戏状态置为6 其余置为5
     */
    fun refreshHistoryGame() {
        viewModelScope.launch(Dispatchers.IO) {
            val historyGameList = AccDiskCacheTools.getHistoryGame()
            val lastAccGame = AccDiskCacheTools.getLastAccGame()
            // A missing "ALL_GAME_LIST" entry gives null, so no history id matches and an empty
            // list is posted.
            val newHistoryGameList =
                CacheMemoryStaticUtils.get("GAME_All_MAP", mapOf<String, List<GameInfo>>())["ALL_GAME_LIST"]
            val goneHistoryGameList = mutableListOf<GameInfo>()
            // History ids with no match in the cached ALL_GAME_LIST, and games the user removed
            // from the local list (ignoreNativeShow), are skipped. The matched
            // objects are the cached instances themselves, so their gameState is changed in the
            // shared cache too.
            historyGameList.forEach {
                newHistoryGameList?.find { it1 -> it1.id == it && !it1.ignoreNativeShow }?.apply {
                    if (lastAccGame?.id == it) {
                        gameState = 6
                    } else {
                        gameState = 5
                    }
                    goneHistoryGameList.add(this)
                }
            }
            // The list follows the history order and is posted reversed, so history [a, b, c] is
            // posted as [c, b, a].
            nativeGameList.postValue(goneHistoryGameList.reversed().toMutableList())
        }
    }

    fun fetchGameListByCache(accountToken: String = LoginUtils.getToken()) {
        viewModelScope.launch(Dispatchers.IO) {
            // Without a cached "GO_HOME_BEAN" nothing is posted and no network call is made.
            val goHome = CacheMemoryStaticUtils.get("GO_HOME_BEAN") as GameInfo?
            if (goHome != null) {
                goHomeBean.postValue(goHome)
                val cacheMap = CacheMemoryStaticUtils.get("GAME_All_MAP", mapOf<String, List<GameInfo>>())
                allGameList.postValue(cacheMap["ALL_GAME_LIST"])
                allAppList.postValue(cacheMap["ALL_APP_LIST"]?.toMutableList())
                nativeAppList.postValue(cacheMap["NATIVE_APP_LIST"])
                hotGameList.postValue(cacheMap["HOT_GAME_LIST"])
                // An empty token skips both the node request and the free-time fetch.
                if (accountToken.isNotEmpty()) {
                    val map = mutableMapOf<String, Any>().apply {
                        put("game_id", goHome.id)
                        put("area_id", "5")
                        put("account_token", accountToken)
                    }
                    // 获取游戏加速队列
                    val nodes = Api.apiService.accNodeList(map)
                    // On failure or null data, goHomeNodeList keeps its old value and
                    // fetchFreeTime is not called.
                    if (nodes.success && nodes.data != null) {
                        // 原节点标记为高速 复制一份非高速节点插到列表前面
                        val originList = nodes.data.toMutableList()
                        // For data [A, B] the result is [A', B', A, B]. Each copy is taken before
                        // its original is flagged, and the copy is then explicitly set to not high
                        // speed. toMutableList copies only the list, so A and B are the same
                        // objects as in nodes.data.
                        originList.addAll(0, nodes.data.map {
                            val down = it
                            it.copy().apply {
                                down.isHighSpeed = true
                                isHighSpeed = false
                            }
                        })
                        goHomeNodeList.postValue(originList)

                        // fetch免费时长
                        fetchFreeTime()
                    }
                }
            }
        }
    }


    /**
     * Holds the time of the last accepted fetch; it starts at 0 so the first call always passes.
     */
    private var fetchTime = 0L

    /**
     * 免费时长的获取
     */
    @JvmOverloads
    fun fetchFreeTime(isShowTip: Boolean = false) {
        // Calls less than 2000 ms apart are dropped: a call at t=0 runs, one at t=1500 is ignored,
        // and one at t=2100 runs.
        if (System.currentTimeMillis() - fetchTime > 2000) {
            fetchTime = System.currentTimeMillis()

            viewModelScope.launch(Dispatchers.IO) {
                // 未登录的走缓存就行了
                val map = mutableMapOf<String, Any>().apply {
                    put("os_type", 1)
                    put("account_token", LoginUtils.getToken())
                }
                if (LoginUtils.isLogin()) {
                    val freeTimeResult = Api.apiService.getUserSpeedTime(map)
                    if (freeTimeResult.success && freeTimeResult.data != null) {
                        refreshTime.postValue(freeTimeResult.data.leftTime.toLong())
                        // The cached total defaults to 0 when it is absent.
                        val totalFreeTimeMinutes = CacheMemoryStaticUtils.get("TOTAL_FREE_TIME", 0)
                        // The cached total minus todaySpeedTime: for 60 and 15 this gives 45,
                        // which is posted as 2700 seconds; for 10 and 30 it gives -20, so 0 is
                        // posted instead.
                        val timeUsed: Int = totalFreeTimeMinutes - freeTimeResult.data.todaySpeedTime
                        if (timeUsed > 0) {
                            val freeTimeSeconds = timeUsed * 60L

                            freeTime.postValue(FreeTimeResult(freeTimeSeconds, isShowTip))
                        } else {
                            freeTime.postValue(FreeTimeResult(0L, isShowTip))
                        }
                    }
                } else {
                    // When the user is not logged in, the full cached total is posted in seconds
                    // with no server call, and refreshTime is left unchanged.
                    val freeTimeSeconds = CacheMemoryStaticUtils.get("TOTAL_FREE_TIME", 0) * 60L
                    freeTime.postValue(FreeTimeResult(freeTimeSeconds, isShowTip))
                }
            }
        }
    }


    /**
     * 按下载状态分组下载管理中的游戏
     */
    fun fetchAboutDownload() {
        viewModelScope.launch(Dispatchers.IO) {
            // All three keys are created up front, so every group is present even when empty, and
            // the getOrPut calls below find the existing lists.
            val allGameByState = hashMapOf(
                Pair(0, arrayListOf<GameInfo>()),// 1 2 下载中
                Pair(1, arrayListOf<GameInfo>()), // 3
                Pair(2, arrayListOf<GameInfo>())  // 4 5 6
            )
            val allApps = DBInstance.gameInfoDao.loadGameBeanByDownload()
            allApps?.forEach {
                // State 0 is only logged, and any state above 6 is silently skipped.
                when (it.gameState) {
                    // 0 NOT_INSTALLED_NOT_DOWNLOADED: 未下载
                    0 -> {
                        XLog.e(TAG, "NOT_INSTALLED_NOT_DOWNLOADED 此状态的game 就不应该这下载管理出现")
                    }

                    // 1 2 下载中
                    1,
                    2 -> {
                        allGameByState.getOrPut(0) { arrayListOf() }.add(it)
                    }

                    // 3 下载完成
                    3 -> allGameByState.getOrPut(1) { arrayListOf() }.add(it)

                    // 4 5 6 安装完成
                    4,
                    5,
                    6 -> {
                        allGameByState.getOrPut(2) { arrayListOf() }.add(it)
                    }
                }
            }
            // The HashMap of ArrayLists is posted as a Map<Int, List<GameInfo>>, keyed 0 for
            // downloading, 1 for downloaded and 2 for installed.
            downloadManagerData.postValue(allGameByState)
        }
    }

}
