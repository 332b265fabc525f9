/*
 * Keeps each game's stored record in step with its package file and the installed app. Database
 * writes run on the IO dispatcher in new MainScope coroutines, and a record whose state changed is
 * then posted on GuavaBus so screens can refresh. Deleting the package file and reacting to an
 * install or uninstall both end by working out gameState from the installed version and saving it:
 * 0 when not installed, 4 when an older version is installed, 5 when the installed version is at
 * least versionCode. Every public method except the dialog returns before its database work
 * finishes.
 */
package com.zennorix.acc.tools

import android.content.Context
import com.zennorix.acc.R
import com.zennorix.acc.bus.GuavaBus
import com.zennorix.acc.db.DBInstance
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.ext.getInt
import com.zennorix.acc.ext.getLong
import com.zennorix.acc.ext.getString
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object GameTools {
    const val TAG = "GameTools"

    /**
     * 刷新数据到界面
     */
    fun upDateGameStateToDBAndEvent(game: GameInfo) {
        //刷新数据库
        XLog.i(TAG,"更新游戏状态upDateGameStateToDBAndEvent:\n"+game)
        // The post waits for the database write, so listeners read the saved state; launch without
        // a dispatcher in MainScope runs the post on the main thread.
        upDateGameStateToDB(game) {
            MainScope().launch {
                GuavaBus.post(game)
            }
        }
    }

    /**
     * 更新游戏状态
     */
    fun upDateGameStateToDB(game: GameInfo, call: (() -> Unit)? = null) {
        // Each call makes its own MainScope, so no shared scope cancels these jobs; call runs on
        // the IO thread after the update.
        MainScope().launch(Dispatchers.IO) {
            DBInstance.gameInfoDao.updateGames(game)
            call?.invoke()
        }
    }


    /**
     * 删除安装包
     */
    fun deleteGameApk(game: GameInfo, call: (() -> Unit)? = null) {
        // With no paths to delete, the state is reset on the caller's thread and call runs at
        // once, before the database write.
        if (game.nativeFilePatch.isNullOrEmpty() && game.nativeFileTmpPatch.isNullOrEmpty()) {
            //路径都是空的，没啥好删除的了！
            XLog.i(
                TAG,
                "deleteGamePackage=${game.nativeFilePatch} " +
                        " nativeFileTmpPatch=${game.nativeFileTmpPatch}" +
                        " 游戏本地路径为空"
            )
            setGameDeleteState(game)
            call?.invoke()
            return
        }
        MainScope().launch(Dispatchers.IO) {
            if (!game.nativeFilePatch.isNullOrEmpty()) {
                if (!FileUtils.delete(game.nativeFilePatch)) {
                    XLog.e(TAG, "删除文件失败:" + game.nativeFilePatch)
                    // On a failed delete the coroutine stops, so the state is not reset and call
                    // is never invoked.
                    return@launch
                } else {
                    XLog.i(TAG, "删除文件成功:" + game.nativeFilePatch)
                }
            }
            if (!game.nativeFileTmpPatch.isNullOrEmpty()) {
                if (!FileUtils.delete(game.nativeFileTmpPatch)) {
                    XLog.e(TAG, "删除临时文件失败:" + game.nativeFileTmpPatch)
                    // Reaching here may leave the main file already deleted while the record still
                    // holds its path.
                    return@launch
                } else {
                    XLog.i(TAG, "删除临时文件成功:" + game.nativeFileTmpPatch)
                }
            }
            setGameDeleteState(game)
            call?.invoke()
        }
    }

    /**
     * 设置卸载状态
     */
    private fun setGameDeleteState(game: GameInfo) {
        // Clearing the path and progress marks the package file as gone, whatever the app state.
        game.nativeFilePatch = null
        game.nativeFileDownloadProgress = 0
        if (!AppUtils.isAppInstalled(game.gamePackage)) {
            game.gameState = 0
        } else {
            val appInfo = AppUtils.getAppInfo(game.gamePackage)
            if (appInfo != null) {
                game.nativeVersionCode = appInfo.versionCode.toLong()
                game.nativeVersionName = appInfo.versionName
            }
            // If getAppInfo returns null, the stored nativeVersionCode is used; e.g. installed 120
            // against versionCode 118 gives 5, installed 110 gives 4.
            if (game.nativeVersionCode >= game.versionCode.getInt()) {
                //安装的版本号 大于等于 要下载的版本，
                game.gameState = 5
            } else {
                //安装了旧版本，
                game.gameState = 4
            }
        }
        upDateGameStateToDBAndEvent(game)
    }

    /**
     * 删除安装包
     */
    fun deleteGameApk(packageName: String) {
        // A package name with no stored record does nothing.
        MainScope().launch(Dispatchers.IO) {
            val info = DBInstance.gameInfoDao.loadGameBeanByPackageName(packageName)
            if (info != null) {
                deleteGameApk(info)
            }
        }

    }


    /**
     * 安装了游戏
     */
    fun installGamePackage(packageName: String) {
        MainScope().launch(Dispatchers.IO) {
            val info = DBInstance.gameInfoDao.loadGameBeanByPackageName(packageName)
            if (info != null) {
                val appInfo = AppUtils.getAppInfo(packageName)
                if (appInfo != null) {
                    info.nativeVersionCode = appInfo.versionCode.toLong()
                    info.nativeVersionName = appInfo.versionName
                }
                if (info.nativeVersionCode >= info.versionCode.getLong()) {
                    //安装的版本号 大于等于 要下载的版本，
                    XLog.i(TAG, "安装了最新版 ${info.gamePackage} ${info.nativeVersionCode}")
                    info.gameState = 5
                } else {
                    //安装了旧版本，
                    XLog.i(TAG, "安装了旧版本 ${info.gamePackage} ${info.nativeVersionCode}")
                    info.gameState = 4
                }
                //删除安装包，
                deleteGameApk(info)
                // deleteGameApk also ends in setGameDeleteState, which works out and posts the
                // state again, so the record can be saved and posted twice in either order.
                upDateGameStateToDBAndEvent(info)
            }

        }
    }

    /**
     * 卸载了游戏
     */
    fun unInstallGamePackage(packageName: String) {
        // State 0 is saved and posted first; the delete pass that follows works out the state
        // again from whether the app is still reported installed.
        MainScope().launch(Dispatchers.IO) {
            val info = DBInstance.gameInfoDao.loadGameBeanByPackageName(packageName)
            if (info != null) {
                //设置下载状态，
                info.gameState = 0
                //刷新数据到界面
                upDateGameStateToDBAndEvent(info)
                //删除安装包，
                deleteGameApk(info)
            }
        }
    }

    /**
     * 启动游戏
     */
    fun launchApp(game: GameInfo) {
        //启动游戏
        AppUtils.launchApp(game.gamePackage)
        //更新游戏启动时间，
        game.lastLaunchTime = System.currentTimeMillis()
        // Only the launch time is saved; nothing is posted, so screens are not told.
        upDateGameStateToDB(game)
    }

    /**
     * 显示卸载提示弹框
     */
    fun showUninstallDialog(context: Context, showTitle: Boolean = false) {
        // With showTitle, the title is the reminder and the tips are the message; otherwise the
        // tips are the title and the message is empty, and only one button shows.
        ConfirmDialog(context)
            .setTitle(if (showTitle) getString(R.string.reminder) else getString(R.string.uninstall_tips))
            .setMessage(if (showTitle) getString(R.string.uninstall_tips) else "")
            .setNegativeButtonVisible(false)
            .show()
    }


}
