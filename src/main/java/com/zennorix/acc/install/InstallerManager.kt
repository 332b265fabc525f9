/*
 * Installs a game's package file, first making sure the app may install unknown apps on Android
 * 8.0 and later. installGame checks canRequestPackageInstalls. If the permission is missing, it
 * shows a one-button dialog on the top activity whose button opens this app's settings page, then
 * returns without installing. Otherwise installGameImpl checks the stored file path and hands it
 * to AppUtils.installApp.
 */
package com.zennorix.acc.install

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.zennorix.acc.R
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.ext.getString
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils

object InstallerManager {
    private const val TAG:String = "InstallerManager"
    /**
     * Only ever set to true, so the permission dialog shows at most once per process.
     */
    private var isShowPermissionDialog = false
    //游戏安装
    fun installGame(game: GameInfo?) {
        XLog.i(TAG, "installGame")
        // Below Android 8.0 there is no per-app install permission, so the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val haveInstallPermission: Boolean = Utils.getApp().packageManager.canRequestPackageInstalls()
            XLog.i(TAG, "haveInstallPermission=" + haveInstallPermission.toString())
            if (!haveInstallPermission) {//没有权限
                if (!isShowPermissionDialog) {
                    isShowPermissionDialog = true
                    //弹提示框
                    ConfirmDialog(ActivityUtils.getTopActivity())
                        .setTitle(getString(R.string.common_install_need_permission))
                        .setNegativeButtonVisible(false)
                        .setPositiveClickListener(getString(R.string.common_goto_setting)) {
                            //打开"Install unknown apps"界面
                            ActivityUtils.startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                Uri.parse("package:" + AppUtils.getAppPackageName())))
                        }.show()
                }

                // Installation is not retried after the user grants the permission; installGame
                // must be called again.
                return
            }
        }
        installGameImpl(game)
    }

    //实际安装
    private fun installGameImpl(game: GameInfo?) {
        XLog.i(TAG, "installGameImpl")
        // A null game, a null path or an empty path all end in the failure toast.
        if(game == null || game.nativeFilePatch == null || game.nativeFilePatch!!.isEmpty()) {
            //安装失败
            ToastUtils.showLong(R.string.install_failure)
            return
        }
            AppUtils.installApp(game.nativeFilePatch)

    }
}
