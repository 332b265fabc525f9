/*
 * Launches whichever of a given set of package names are installed. With none installed it shows a
 * notice dialog with one button, with one installed it launches that app directly, and with
 * several it offers them in a picker dialog. getInstalledPackages filters the list first. The
 * picker labels each entry through getApplicationName and falls back to the raw package name.
 */
package com.zennorix.acc.tools

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import com.zennorix.acc.R
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.ext.getColor
import com.zennorix.acc.ext.getString
import com.blankj.utilcode.util.AppUtils
import com.quick.qt.analytics.autotrack.ClickTracker

object ApkUtils {
    /**
     * processPackageList takes its own list argument and does not read this array.
     */
    val packageList =
        arrayOf("com.nn.accelerator.box1", "com.turboLink.fast1")

    /*
     * 启动已安装的apk，未安装时提示 *
     */
    fun processPackageList(packageList: List<String>, context: Activity) {
        val installedPackageList = getInstalledPackages(packageList)
        when (installedPackageList.size) {
            0 -> showNotInstallDialog(context)

            1 -> AppUtils.launchApp(installedPackageList[0])

            else -> showAppSelectionDialog(installedPackageList, context)
        }
    }

    //未安装提示
    private fun showNotInstallDialog(activity: Activity) {
        // The dialog cannot be dismissed by Back or by a touch outside it, and it shows only the
        // positive button, whose handler body is empty.
        ConfirmDialog(activity).setTitle(getString(R.string.not_installed_title))
            .setMessage(getString(R.string.not_installed_tip)).dismissOnBackPressed(
                false
            ).dismissOnTouchOutside(false).setNegativeButtonVisible(false)
            .setPositiveClickListener(getString(R.string.right)) { }.show()
    }

    /** 获取安装成功的包名  */
    private fun getInstalledPackages(packageList: List<String>): List<String> {
        // Keeps the input order, so the picker lists entries in the order given.
        return packageList.filter { packageName ->
            AppUtils.isAppInstalled(
                packageName
            )
        }
    }

    // dialog to select the applications to start
    private fun showAppSelectionDialog(packageNames: List<String>, context: Context) {
        // The labels line up index for index with packageNames, and the item click relies on that.
        val appNames =
            packageNames.map { packageName ->
                getApplicationName(packageName, context) ?: packageName
            }
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.select_launch_app))
            .setItems(appNames.toTypedArray<CharSequence>()) { dialog: DialogInterface?, which: Int ->
                AppUtils.launchApp(
                    packageNames[which]
                )
                // which is the index of the tapped row, so packageNames[which] is the matching
                // package.
                ClickTracker.trackDialog(dialog, which)
            }
            .setNegativeButton(getString(R.string.cancel), null)
        val appSelectionDialog = builder.create()
        appSelectionDialog.show()
        // The buttons are fetched after show() because AlertDialog creates its views then.
        val positiveButton = appSelectionDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val negativeButton = appSelectionDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        positiveButton.setTextColor(getColor(R.color.color_03cb8e))
        negativeButton.setTextColor(getColor(R.color.color_03cb8e))
    }

    // 根据包名和 Context 获取应用程序名称
    private fun getApplicationName(packageName: String, context: Context): String? {
        try {
            val packageManager = context.packageManager
            // Flags 0 requests basic package info only.
            val appInfo =
                packageManager.getPackageInfo(packageName, 0).applicationInfo
            // Joins the label and the last dotted segment of the package name, so label "App" for
            // "x.y.z" gives "App_z".
            return appInfo.loadLabel(packageManager).toString() + "_" + packageName.substringAfterLast(
                "."
            )
        } catch (e: PackageManager.NameNotFoundException) {
            return null // 如果未找到应用程序，返回 null
        }
    }
}
