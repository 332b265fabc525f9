/*
 * Fetches and caches app update info, then decides whether and how to offer it. checkUpdate looks
 * up the region code within three seconds, sends the version and region to the update endpoint and
 * caches the response data in appUpdateBean. isUpdateApp and showAppUpdate only read that cache,
 * so they see nothing until checkUpdate has run.
 */
package com.zennorix.acc.tools

import android.content.Context
import com.zennorix.acc.bean.AppUpdateBean
import com.zennorix.acc.dialog.DialogUtils
import com.zennorix.acc.net.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object AppUpdateUtil {
    var appUpdateBean: AppUpdateBean? = null

    var isShowing = true

    var isDialogShowing = false

    suspend fun checkUpdate(): AppUpdateBean? {
        // A timeout or a missing iso both make checkUpdate return null without ever calling the
        // update endpoint.
        val regionIds = withTimeoutOrNull(3000) {
            withContext(Dispatchers.IO) {
                Api.apiService.checkNetRegion().data?.iso
            }
        } ?: return null
        var version = "2.1.5"
        if(version.contains("-")){ // keep only the part before the first '-'
            version = version.split("-")[0]
        }
        return withContext(Dispatchers.IO) {
            Api.apiService.checkAppUpdate(
                mapOf(
                    "app_version" to version,
                    "region_ids" to (regionIds ?: ""),
                )
            )
        }.apply {
            // Cached even when success is false, so isUpdateApp may still act on it while
            // checkUpdate returns null.
            appUpdateBean = this.data
        }.takeIf { it.success }?.data
    }

    fun isUpdateApp(): Boolean {
        val updateBean = appUpdateBean ?: return false

        // All four must hold: versionCompare 36 with osType 1, isRelease 1 and an https URL
        // passes, while a null versionCompare counts as 0 and fails.
        if (updateBean.osType == 1
            && (updateBean.versionCompare ?: 0) > 35
            && updateBean.isRelease == 1
            && updateBean.packageUrl?.startsWith("http", true) == true
        ) {
            return true
        }
        return false
    }

    private fun getVersionShow(): String? {
        val versionShow = if (appUpdateBean?.appName.isNullOrEmpty()) {
            if (appUpdateBean?.appVersion.isNullOrEmpty()) {
                appUpdateBean?.versionCompare.toString()
            } else appUpdateBean?.appVersion
        } else appUpdateBean?.appName
        return versionShow
    }

    fun showAppUpdate(context: Context) {
        if (isDialogShowing) return
        val versionShow = getVersionShow()
        val newVersionMsg: String? = appUpdateBean?.upgradeRemark
        val url = appUpdateBean?.packageUrl
        // A null bean or a null forceUpdate makes this false, so the update is not offered as
        // skippable.
        val canBeIgnored = appUpdateBean?.forceUpdate == 0
        DialogUtils.showAppUpdate(
            context,
            null,
            versionShow,
            newVersionMsg,
            url,
            canBeIgnored,
        )
    }
}
