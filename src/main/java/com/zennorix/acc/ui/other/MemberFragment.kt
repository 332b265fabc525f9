/*
 * Hosts a WebView that shows the app's recharge page and handles its navigation, payment results,
 * file uploads and a JavaScript bridge. The page is loaded in initData once initWebView has set up
 * the clients, settings and the "bilin" bridge, and it is reloaded on retry or when login state
 * changes. URL routing happens in the WebViewClient, which may open external apps, report a PayPal
 * result over LiveDataBus, or load the page with the bridge present only for the app's own host. A
 * page's file request is held in uploadCallBack, passes through a permission request and a
 * single-item picker, and is answered once with a content Uri or null before the field is cleared.
 */
package com.zennorix.acc.ui.other

import android.Manifest
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.FileProvider
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseFragment
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.bus.LiveDataBus
import com.zennorix.acc.databinding.FragmentMemberBinding
import com.zennorix.acc.ext.gotoOtherBrowser
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.BLAppUtils
import com.zennorix.acc.tools.GlideEngine
import com.zennorix.acc.tools.JavascriptInterfaceUtils
import com.zennorix.acc.tools.PermissionUtils
import com.zennorix.acc.tools.WebToken
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.ActivityUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

class MemberFragment : BaseFragment<FragmentMemberBinding>(R.layout.fragment_member) {

    private val urlMember: String by lazy { NetConfig.agreementHost + "/m/recharge?is_show_backBtn=0" }
    /**
     * Built lazily because it needs the activity and the binding, so it must first be used after
     * the view exists; initWebView's addJavascriptInterface is that first use.
     */
    private val javascriptInterface: JavascriptInterfaceUtils by lazy { JavascriptInterfaceUtils(requireActivity(), binding.webView) }

    /**
     * Holds the WebView's pending file request between onShowFileChooser and the picker's outcome;
     * each path below answers it and then sets it to null so it is never answered twice.
     */
    private var uploadCallBack: ValueCallback<Array<Uri>>? = null

    override fun initListener() {
        super.initListener()

        binding.errorAction.setMultipleClicks {
            // Re-evaluates the binding's expressions before the reload, so the layout's error
            // state can be reset from the binding's data.
            binding.invalidateAll()
            binding.webView.loadUrl(WebToken.appendToken(urlMember))
        }

        // The bus carries (target, payload) pairs for several screens; only pairs addressed to
        // "MemberFragment" are forwarded to the bridge.
        LiveDataBus.observe<Pair<String, String>>(this, "APP_EVALUATE_JAVASCRIPT_CALLBACK", {
            if (it.first == "MemberFragment") {
                javascriptInterface.appEvaluateJavascriptCallback(it.second)
            }
        })

        LoginUtils.loginState.observe(this) {
            // Any non-null login state reloads the page with WebToken.appendToken applied again.
            if (null != it) {
                binding.webView.loadUrl(WebToken.appendToken(urlMember))
            }
        }
    }

    override fun initData() {
        super.initData()
        // Clients, settings and the bridge must be in place before the first loadUrl, or the first
        // page would load without them.
        initWebView()
        val url = WebToken.appendToken(urlMember)
        XLog.d(TAG, "initData url : $url")
        binding.webView.loadUrl(url)
    }

    private fun initWebView() {
        binding.webView.let {
            it.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    XLog.d(TAG, "onPageFinished , url = $url")
                }

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    XLog.d(TAG, "shouldOverrideUrlLoading : url = $url")
                    // Returning false lets the WebView load empty URLs itself.
                    if (url.isNullOrEmpty()) {
                        return false
                    }
                    when {
                        // deep link
                        !url.startsWith("http") && !url.startsWith("https") -> gotoOtherBrowser(requireContext(), url)
                        // When the URL is a payment result, paypalState has already sent the
                        // state, and the page is not loaded.
                        paypalState(url) -> {}
                        // 在线客服
                        url.startsWith("https://im2c10d5a.7x24cc.com/phone_webChat.html", true) -> {
                            // The URL is rewritten by BLAppUtils.gotoServices and loaded in this
                            // WebView.
                            view?.loadUrl(BLAppUtils.gotoServices(url))
                        }

                        // Pages on the app's own host keep the bilin bridge; other sites, such as
                        // a payment provider's, load here without it.
                        else -> {
                            // The hosts are compared ignoring case, so a URL on the agreement host
                            // with any letter case still gets the bridge.
                            if (Uri.parse(url).host.equals(Uri.parse(NetConfig.agreementHost).host, true)) {
                                view?.addJavascriptInterface(javascriptInterface, "bilin")
                            } else {
                                view?.removeJavascriptInterface("bilin")
                            }
                            view?.loadUrl(url)
                        }
                    }
                    // Returns true for every non-empty URL, because each branch above has dealt
                    // with it.
                    return true
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    // The framework's default for this overload passes the request's URL to the
                    // String overload above, so routing for both stays there.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            it.webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    XLog.d(
                        TAG,
                        "onConsoleMessage , ${consoleMessage?.message()} -- From line ${consoleMessage?.lineNumber()} of ${consoleMessage?.sourceId()}",
                    )
                    return super.onConsoleMessage(consoleMessage)
                }

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Progress 100 means the page is done, so the bar is hidden; any other value
                    // shows the bar at that percentage.
                    if (newProgress == 100) {
                        binding.progressBar.visibility = View.GONE
                    } else {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.progressBar.progress = newProgress
                    }
                }

                override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams?): Boolean {
                    XLog.d(TAG, "fileChooserParams:$fileChooserParams")
                    // The callback is stored because the answer comes later from the permission
                    // request and picker; returning true tells the WebView the app will answer it.
                    uploadCallBack = filePathCallback
                    chooseFile(fileChooserParams?.acceptTypes)
                    return true
                }
            }

            // 下载处理
            it.setDownloadListener { url, _, _, _, _ -> gotoOtherBrowser(url) }

            // Removes bridge names that some older Android WebView versions add, so pages cannot
            // call them.
            it.removeJavascriptInterface("searchBoxJavaBridge_")
            it.removeJavascriptInterface("accessibility")
            it.removeJavascriptInterface("accessibilityTraversal")

            it.settings.let { setting ->
                setting.setSupportZoom(true)
                setting.useWideViewPort = true
                setting.loadWithOverviewMode = true
                setting.javaScriptEnabled = true
                setting.allowContentAccess = true
                setting.databaseEnabled = true
                setting.domStorageEnabled = true
                // LOAD_NO_CACHE makes every load go to the network, so the recharge page is never
                // served from cache.
                setting.cacheMode = WebSettings.LOAD_NO_CACHE
                // Compatibility mode lets an https page load some http subresources instead of
                // blocking all of them.
                setting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // The first page, urlMember, is on the agreement host, so the bridge starts attached;
            // the URL routing above adds or removes it on later navigations.
            it.addJavascriptInterface(javascriptInterface, "bilin")

            // This is a static switch and turns off remote debugging for every WebView in the
            // process.
            WebView.setWebContentsDebuggingEnabled(false)
        }
    }

    private fun paypalState(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        // For example ".../payresult?message=cancel" sends state 1; "success" sends 0, and
        // "error", a missing value or any other text sends -1.
        if (url.contains("payresult?message", true)) {
            /*
            * PayPal支付返回结果
            *
            * payresult?message=success              ----->>成功
            * payresult?message=cancel              ----->> 取消
            * payresult?message=error              ----->> 失败
           */
            val message = Uri.parse(url).getQueryParameter("message")
            XLog.d(TAG, "paypalState getQueryParameter message=$message")
            val state = when (message) {
                "success" -> 0
                "cancel" -> 1
                else -> -1
            }
            LiveDataBus.send("PAYMENT_PAYPAL_WEBHOOK_STATE", state)
            return true
        }
        return false
    }

    private fun chooseFile(acceptTypes: Array<String>?) {
        // API 33 replaced READ_EXTERNAL_STORAGE with READ_MEDIA_IMAGES for reading images, so the
        // requested set depends on the SDK level.
        val permissions = if (Build.VERSION.SDK_INT < 33) {
            arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        } else {
            arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
            )
        }
        PermissionUtils.apply {
            request(
                permissions = permissions,
                context = ActivityUtils.getTopActivity(),
                prevMsg = com.zennorix.acc.ext.getString(R.string.request_permission_storage),
                afterMsg = com.zennorix.acc.ext.getString(R.string.refuse_permission_storage),
                callback = {
                    if (it) {
                        checkCamera(acceptTypes)
                    } else {
                        // On denial the page gets null, which ends its file request instead of
                        // leaving it pending.
                        clearUploadMessage()
                    }
                },
            )
        }
    }

    private fun clearUploadMessage() {
        uploadCallBack?.onReceiveValue(null)
        uploadCallBack = null
    }

    private fun checkCamera(acceptTypes: Array<String>?) {
        // 0: 全部, 1: 图片, 2: 视频
        val chooseType = if (acceptTypes.isNullOrEmpty()) {
            0
        } else {
            when (acceptTypes[0]) {
                "image/*" -> 1
                "video/mp4" -> 2
                else -> 0
            }
        }
        PictureSelector.create(this)
            .openGallery(chooseType)
            .setImageEngine(GlideEngine.createGlideEngine())
            // 单选
            .setSelectionMode(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: ArrayList<LocalMedia>) {
                    try {
                        // 已经获取到照片/视频
                        val path = result.first().realPath
                        val targetFile = File(path)
                        XLog.d("checkCamera path=$path")
                        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // From API 24, file Uris shared outside the app raise an exception, so
                            // a content Uri from FileProvider is used; the authority must match a
                            // provider declared for the app.
                            FileProvider.getUriForFile(
                                requireContext(), "com.zennorix.acc.fileProvider", targetFile,
                            )
                        } else {
                            Uri.fromFile(targetFile)
                        }
                        uploadCallBack?.onReceiveValue(arrayOf(uri))
                        // Cleared right after answering so a later chooser call starts with a
                        // fresh callback.
                        uploadCallBack = null
                    } catch (e: Throwable) {
                        XLog.e("BiLin", e.message)
                        clearUploadMessage()
                    }
                }

                override fun onCancel() {
                    clearUploadMessage()
                }
            })
    }
}
