/*
 * Collects app-level helpers: building the feedback and customer-service web URLs from the
 * logged-in user's data, querying the package and activity managers, and turning a throwable into
 * text. The URL helpers start from a base URL and append query parameters one at a time, with each
 * step working on the result of the step before. gotoCallback opens WebActivity with the finished
 * URL, while gotoServices only returns the string so the caller decides where to load it. The
 * package helpers catch exceptions and answer with an empty list or false instead of throwing.
 */
package com.zennorix.acc.tools

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import com.zennorix.acc.R
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.ext.getString
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.ui.other.activity.WebActivity
import com.blankj.utilcode.util.Utils
import java.io.PrintWriter
import java.io.StringWriter

object BLAppUtils {
    /**
     * 获取已安装的非系统应用列表
     */
    fun getAppsInfo(includeSystem: Boolean = false): List<PackageInfo> {
        try {
            val context = Utils.getApp()
            val pm: PackageManager = context.getPackageManager()
            // 获取所有已安装程序的包信息
            val listPackageInfo = pm.getInstalledPackages(0)
            // Keeps only packages whose application flags lack the FLAG_SYSTEM bit, so
            // preinstalled system apps are dropped.
            return listPackageInfo.filter { it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
        } catch (e: Exception) {
            // Any failure while reading installed packages is logged and the method falls through
            // to an empty list.
            XLog.exception("BLAppUtils", e)
        }
        return emptyList()
    }

    fun gotoCallback(context: Context) {
        var url = "${NetConfig.agreementHost}/m/feedBackBlin"
        // Each addAndUrl call receives the URL returned by the call before, so the parameters
        // accumulate in the order of these lines.
        url = WebToken.addAndUrl(url, "token", LoginUtils.getToken(), false)
        url = WebToken.addAndUrl(url, "reqChannel", 2, false)
        url = WebToken.addAndUrl(url, "clientChannel", ChannelUtils.getChannelName(), false)
        url = WebToken.addAndUrl(url, "appId", "nnMobile_D6ACs70k", false)
        url = WebToken.addAndUrl(url, "isJumpService", 0, false)
        url = WebToken.addAndUrl(url, "lang", LanguageTools.getAppLangString(), false)
        url = WebToken.addAndUrl(
            url, "device", "{\"version\":\"35\",\"osversion\":\"2.1.5\"}", false
        )
        // The page title comes from a string resource, and the fully built URL is passed to
        // WebActivity.
        WebActivity.start(context = context, getString(R.string.feedback_on_problems), url)
    }

    /**
     * Returns the URL unchanged when it is empty, when the user is not logged in, or when
     * loginState holds no user. Otherwise it appends visitorId, nickName and businessParam, but
     * each one only when the query does not already contain it, so a value that is already present
     * is kept.
     */
    fun gotoServices(url: String): String {
        var serviceUrl = url
        val userBean = LoginUtils.loginState.value
        if (url.isNotEmpty() && LoginUtils.isLogin() && userBean != null) {
            val uri = Uri.parse(serviceUrl)
            val userId = uri.getQueryParameter("visitorId")
            val nickName = uri.getQueryParameter("nickName")
            val businessParam = uri.getQueryParameter("businessParam")
            if (userId == null) {
                serviceUrl = if (serviceUrl.contains("?", ignoreCase = true)) {
                    "$serviceUrl&visitorId=${userBean.userId}"
                } else {
                    "$serviceUrl?visitorId=${userBean.userId}"
                }
            }
            if (nickName == null) {
                // Picks the first non-empty value among nickname, mobileNum, mail, googleMail,
                // appleMail and wxNickname. If all of them are empty, it uses the app name
                // followed by the userId in parentheses, as in "<app name>(42)".
                val userName = when {
                    userBean.nickname.isNullOrEmpty().not() -> {
                        userBean.nickname
                    }

                    userBean.mobileNum.isNullOrEmpty().not() -> {
                        userBean.mobileNum
                    }

                    userBean.mail.isNullOrEmpty().not() -> {
                        userBean.mail
                    }

                    userBean.googleMail.isNullOrEmpty().not() -> {
                        userBean.googleMail
                    }

                    userBean.appleMail.isNullOrEmpty().not() -> {
                        userBean.appleMail
                    }

                    userBean.wxNickname.isNullOrEmpty().not() -> {
                        userBean.wxNickname
                    }

                    else -> {
                        "${getString(R.string.app_name)}(${userBean.userId})"
                    }
                }
                // The name is URL encoded before it is appended, so any reserved characters in it
                // stay inside the nickName value.
                serviceUrl = if (serviceUrl.contains("?", ignoreCase = true)) {
                    "$serviceUrl&nickName=${Uri.encode(userName)}"
                } else {
                    "$serviceUrl?nickName=${Uri.encode(userName)}"
                }
            }
            // The value is appended as written and carries the account token and an osType marker.
            if (businessParam == null) {
                serviceUrl = if (serviceUrl.contains("?", ignoreCase = true)) {
                    "$serviceUrl&businessParam=token:${userBean.accountToken},osType=android_bilin_app"
                } else {
                    "$serviceUrl?businessParam=token:${userBean.accountToken},osType=android_bilin_app"
                }
            }
        }
        return serviceUrl
    }

    /**
     * 判断进程是否存活
     */
    fun isProcessRunning(context: Context, processName: String): Boolean {
        // Compares each running process name for exact equality and returns true at the first
        // match.
        val manager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (info in manager.runningAppProcesses) {
            if (info.processName == processName) return true
        }
        return false
    }

    /**
     * Prints the full stack trace, including any cause chain, into an in-memory buffer and returns
     * it as text.
     */
    fun getStackTraceAsString(throwable: Throwable): String {
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        throwable.printStackTrace(printWriter)
        return stringWriter.toString()
    }

    fun safeIsAppInstalled(context: Context, packageName: String?): Boolean {
        // Null or empty names return false before the package manager is queried.
        if (packageName.isNullOrEmpty()) {
            return false
        }
        var installed = false
        try {
            // For a package that is not installed this call throws, so the catch leaves installed
            // false.
            context.packageManager.getPackageInfo(packageName, 0)
            installed = true
        } catch (e: Exception) {
        }
        return installed
    }
}
