/*
 * Keeps the last accelerated game and a history of game ids in the disk cache, under the keys
 * LAST_ACC_GAME and HISTORY_GAME. Saving stamps the time and writes on an IO coroutine, then
 * appends the id to the history. Clearing removes only the last-game entry, also asynchronously.
 */
package com.zennorix.acc.acc

import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.ext.jsonToSet
import com.zennorix.acc.ext.toJson
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.GsonUtils
import java.util.LinkedHashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object AccDiskCacheTools {

    const val TAG = "AccDiskCacheTools"

    /**
     * True exactly when a last game is cached and parses; lastAccTime is not consulted.
     */
    val isGameAccelerationActive: Boolean
        get() {
            return try {
                val lastAccGame = getLastAccGame()
                lastAccGame != null
            } catch (e: Exception) {
                XLog.e(TAG, "${e.message}")
                false
            }
        }

    fun getLastAccGame(): GameInfo? {
        return try {
            val accNode = CacheDiskStaticUtils.getString("LAST_ACC_GAME", "")
            // The empty default means the key is absent; malformed JSON throws into the catch and
            // also yields null.
            if (accNode.isNotEmpty()) {
                GsonUtils.fromJson(accNode, GameInfo::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
            XLog.e(TAG, "${e.message}")
            null
        }
    }

    /**
     * The lock covers only launching the coroutine; the disk writes run later on an IO thread
     * outside it.
     */
    @Synchronized
    fun saveLastAccGame(game: GameInfo?) {
        XLog.i(TAG, "存上一次加速的游戏 saveLastAccGame $game")
        if (game == null) {
            return
        }
        MainScope().launch(Dispatchers.IO) {
            // This sets the timestamp on the caller's own GameInfo object.
            game.lastAccTime = System.currentTimeMillis()
            CacheDiskStaticUtils.put("LAST_ACC_GAME", GsonUtils.toJson(game))
            addHistoryGame(game)
        }
    }

    /**
     * Read-modify-write: with history [a, b], adding a leaves [a, b], because the set ignores
     * duplicates and keeps first-insertion order.
     */
    fun addHistoryGame(game: GameInfo) {
        val historyGame = getHistoryGame()
        historyGame.add(game.id)
        CacheDiskStaticUtils.put(
            "HISTORY_GAME",
            toJson(historyGame)
        )
    }

    fun getHistoryGame(): LinkedHashSet<String> {
        val jsonSet = CacheDiskStaticUtils.getString("HISTORY_GAME", "")
        return jsonToSet(jsonSet)
    }

    fun cleanLastAccGame() {
        XLog.i(TAG, "cleanLastAccGame")
        // Removal is asynchronous, so a getLastAccGame call made right afterwards may still return
        // the old game.
        MainScope().launch(Dispatchers.IO) {
            CacheDiskStaticUtils.remove("LAST_ACC_GAME")
        }
    }
}
