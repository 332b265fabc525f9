/*
 * Prompts for an app update and either sends Google-package builds to the Play Store listing or
 * downloads the APK and installs it. onCreate fills in the texts, sets binding.type to 1 or 2 and
 * raises AppUpdateUtil.isDialogShowing, which beforeDismiss lowers again. Tapping update switches
 * type to 3, clears old update files and queues one download, whose ApkDownloadCallback pushes
 * progress into the binding. On success the APK is installed only if its package name and
 * signature set match the running app. Failure or a mismatch shows a toast, and both end by
 * dismissing the popup.
 */
package com.zennorix.acc.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import com.zennorix.acc.R
import com.zennorix.acc.databinding.DialogAppUpdateBinding
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.isGooglePackage
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.tools.AppUpdateUtil
import com.zennorix.acc.tools.CacheUtil
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.coolerfall.download.DownloadCallback
import com.coolerfall.download.DownloadManager
import com.coolerfall.download.DownloadRequest
import com.coolerfall.download.OkHttpDownloader
import com.lxj.xpopup.core.CenterPopupView
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * App升级弹窗
 */
class UpdateDialog(
    context: Context,
    private val title: String? = null,
    private val apkVersion: String,
    private val upDateContent: String,
    private val apkUrl: String,
    private val isGreyUpdate: Boolean
) :
    CenterPopupView(context) {

    override fun getMaxWidth(): Int {
        // Six sevenths of the screen width with integer division. For example, 1080 px gives 6480
        // / 7 = 925.
        return resources.displayMetrics.widthPixels * 6 / 7
    }

    /**
     * Every dismiss() in this class passes through here, so the showing flag is cleared no matter
     * which path closes the popup.
     */
    override fun beforeDismiss() {
        AppUpdateUtil.isDialogShowing = false
        super.beforeDismiss()
    }

    private val binding by lazy { DialogAppUpdateBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        AppUpdateUtil.isDialogShowing = true

        // 可以不设置title
        if (!title.isNullOrEmpty()) {
            binding.tvTitle.text = title
        }
        // The resource text and apkVersion are joined with no separator, so any spacing must come
        // from the string resource.
        binding.tvAppVersion.text = getString(R.string.ver_code) + apkVersion
        binding.tvUpdateContent.text = upDateContent
        // 1: 普通升级, 2: 灰度升级
        binding.type =
            if (isGreyUpdate) 2 else 1
        binding.viewProgress.progress = 0

        initListener()
        // The debug close button gets its listener and is then hidden, so users can only leave
        // through the update or not-update buttons.
        binding.tvDebugClose.visibility = View.GONE
    }

    private fun initListener() {
        binding.tvDebugClose.setOnClickListener {
            dismiss()
        }
        binding.tvClickUpdate.setMultipleClicks(5000L) {
            if (isGooglePackage()) {
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.zennorix.acc")
                        )
                    )
                } catch (anf: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.zennorix.acc")
                        )
                    )
                }

                dismiss()
                return@setMultipleClicks
            }
            // 3: 下载中
            binding.type = 3

            // Earlier update files are cleared before the new download is queued.
            CacheUtil.cleanAppUpdateFile(context)
            downloadInstall()
        }
        binding.tvClickNotUpdate.setMultipleClicks {
            dismiss()
            // Only this button resets AppUpdateUtil.isShowing; the other dismiss paths leave it
            // unchanged.
            AppUpdateUtil.isShowing = false
        }

    }

    private val TAG = "UpdateApp_DownloadApk"
    private fun downloadInstall() {
        // A new manager with a single worker thread and a default OkHttp client is built for each
        // tap that reaches this point.
        val downloadManager = DownloadManager.Builder().context(context)
            .downloader(
                OkHttpDownloader.create(OkHttpClient.Builder().build())
            )
            .threadPoolSize(1)
            .build()

        // The request retries twice, five seconds apart, reports progress once per second and
        // saves under the relative directory "/updates".
        val downloadRequest = DownloadRequest.Builder()
            .url(apkUrl)
            .retryTime(2)
            .retryInterval(5, TimeUnit.SECONDS)
            .progressInterval(1, TimeUnit.SECONDS)
            .relativeDirectory("/updates")
            .downloadCallback(ApkDownloadCallback())
            .build()
        downloadManager.add(downloadRequest)
    }

    inner class ApkDownloadCallback : DownloadCallback {
        override fun onProgress(downloadId: Int, bytesWritten: Long, totalBytes: Long) {
            super.onProgress(downloadId, bytesWritten, totalBytes)
            XLog.d(
                TAG, "onProgress -> downloadId = $downloadId , " +
                        "bytesWritten = $bytesWritten , totalBytes = $totalBytes"
            )

            // Integer percentage, e.g. 512 of 2048 bytes gives 25. A totalBytes of 0 shows 0.
            val progress = if (totalBytes > 0) (bytesWritten * 100 / totalBytes).toInt() else 0
            binding.viewProgress.progress = progress
            // The same percentage goes to the progress view and to the binding's updateProgress
            // variable, so both stay in step.
            binding.updateProgress = progress
        }

        override fun onStart(downloadId: Int, totalBytes: Long) {
            super.onStart(downloadId, totalBytes)
            XLog.d(TAG, "onStart -> downloadId = $downloadId , totalBytes = $totalBytes")
        }

        override fun onFailure(downloadId: Int, statusCode: Int, errMsg: String?) {
            super.onFailure(downloadId, statusCode, errMsg)
            XLog.d(
                TAG, "onFailure -> downloadId = $downloadId , " +
                        "statusCode = $statusCode , errMsg = $errMsg"
            )
            ToastUtils.showLong("Updating Failure")

            // A failed download closes the popup right after the toast, leaving type at 3 until
            // the next time it is shown.
            dismiss()
        }

        override fun onRetry(downloadId: Int) {
            super.onRetry(downloadId)
            XLog.d(TAG, "onRetry -> downloadId = $downloadId")
        }

        override fun onSuccess(downloadId: Int, filepath: String) {
            super.onSuccess(downloadId, filepath)
            XLog.d(TAG, "onSuccess -> downloadId = $downloadId , filepath = $filepath")
            // The file is installed only after it passes the package and signature check.
            if (isSignedLikeInstalledApp(filepath)) {
                AppUtils.installApp(filepath)
            } else {
                XLog.d(TAG, "onSuccess -> package or signature mismatch , filepath = $filepath")
                ToastUtils.showLong("Updating Failure")
            }

            dismiss()
        }
    }

    @Suppress("DEPRECATION")
    private fun isSignedLikeInstalledApp(filepath: String): Boolean {
        // Returns false when the archive cannot be parsed, its package name differs, or either
        // signature array is null. It also returns false if any exception is thrown while reading
        // package info.
        return try {
            val pm = context.packageManager
            val archive = pm.getPackageArchiveInfo(filepath, PackageManager.GET_SIGNATURES)
                ?: return false
            if (archive.packageName != context.packageName) return false
            val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val apkSignatures = archive.signatures ?: return false
            val appSignatures = installed.signatures ?: return false
            // Comparing the two as sets ignores order and repeats. The isNotEmpty check rejects an
            // APK with no signatures even if the installed set were also empty.
            apkSignatures.isNotEmpty() && apkSignatures.toSet() == appSignatures.toSet()
        } catch (e: Exception) {
            false
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_app_update
}
