/*
 * Startup for the app runs in two stages. onCreate does light setup: it stores the Application in
 * the companion, loads language resources and pre-initialises the tracker. initSdk is called
 * separately and does the heavier SDK setup, ending with the full tracker init.
 */
package com.zennorix.acc

import android.app.Application
import android.view.Gravity
import com.zennorix.acc.install.ApkInstallReceiver
import com.zennorix.acc.tools.LanguageTools
import com.zennorix.acc.tools.LogUpdateUtil
import com.zennorix.acc.tools.Tracker
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import java.io.InputStream

class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // applicationContent is lateinit, so reading it before this assignment throws
        // UninitializedPropertyAccessException.
        applicationContent = this
        LanguageTools.initRes(resources)
        Tracker.preInitTracker(this)
    }

    fun initSdk() {
        DeviceIdentifier.register(this)
        Utils.init(this)
        // Only the main process runs initSdk; the receiver's handlers use Utils (Room, AppUtils).
        ApkInstallReceiver.registerApkInstallReceiver(this)
        // Replacing the GlideUrl-to-InputStream loader makes Glide fetch network images through
        // OkHttp instead of its default HttpUrlConnection fetcher.
        Glide.get(this).registry.replace(
            GlideUrl::class.java,
            InputStream::class.java, OkHttpUrlLoader.Factory(),
        )
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
        LogUpdateUtil.initLogUpload()
        Firebase.initialize(this)
        Tracker.initTracker(this)
    }

    companion object {
        lateinit var applicationContent: Application
        var isLaunchStartActivity = false
    }
}
