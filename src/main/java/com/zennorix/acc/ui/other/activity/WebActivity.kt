package com.zennorix.acc.ui.other.activity

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.bus.LiveDataBus
import com.zennorix.acc.databinding.ActivityWebBinding
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.gotoOtherBrowser
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.ext.toJson
import com.zennorix.acc.login.LoginActivity
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.BLAppUtils
import com.zennorix.acc.tools.GlideEngine
import com.zennorix.acc.tools.JavascriptInterfaceUtils
import com.zennorix.acc.tools.LanguageTools
import com.zennorix.acc.tools.PermissionUtils
import com.zennorix.acc.tools.PopupUtils
import com.zennorix.acc.tools.WebToken
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.tools.pay.WebCallback
import com.zennorix.acc.tools.pay.WelfareReceiveSuccess
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.quick.qt.analytics.autotrack.ClickTracker
import java.io.File
import kotlinx.coroutines.launch

/**
 * 显示Web内容
 */
class WebActivity : BaseActivity<ActivityWebBinding>(R.layout.activity_web), View.OnClickListener {

    /**
     * Every launcher sets FLAG_ACTIVITY_NEW_TASK, so a non-Activity Context such as an application
     * context can start this screen.
     */
    companion object {
        //Web  URL  显示title
        private const val WEB_TITLE = "WEB_TITLE"
        /**
         * When this extra is absent or empty, initData loads the WEB_HTML content instead of a
         * URL.
         */
        private const val WEB_URL = "WEB_URL"
        //是否会员中心
        private const val WEB_SOURCE = "WEB_SOURCE"
        //显示HTML内容
        private const val WEB_HTML = "WEB_HTML"
        /**
         * If true, the HTML is wrapped by loadHtml's page template; if false, it is loaded raw.
         * The value defaults to true when the extra is missing.
         */
        private const val WEB_HTML_OPT = "WEB_HTML_OPT"

        /**
         * The token is added here, and start then adds lang only if the URL has no "lang"
         * substring yet. initData runs the URL through WebToken.appendToken once more, unless the
         * title is "Paypal".
         */
        fun startNormalProblem(context: Context) {
            val url = WebToken.appendToken(NetConfig.agreementHost + "/m/common/speedNormalQuestion?no_title_bar=1&is_show_backBtn=1")
            start(context, getString(R.string.normal_problem), url, lang = true)
        }

        /**
         * isMember sets WEB_SOURCE, which makes onBackPressed call memberFinish instead of walking
         * the WebView history.
         */
        fun startMember(context: Context) {
            val url = WebToken.appendToken(NetConfig.agreementHost + "/m/recharge?no_title_bar=1&is_show_backBtn=1")
            start(context, getString(R.string.member), url, isMember = true, lang = true)
        }

        /**
         * The title is empty, so onProgressChanged later fills it from the page's own title.
         * no_title_bar=1 is added so initData hides the toolbar.
         */
        fun startNoTitle(context: Context, url: String?) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(WEB_TITLE, "")
            if (url != null) {
                //判断url是否有Query参数  有 & 号  无 ?号
                var webUrl = WebToken.addAndUrl(url, "lang", LanguageTools.getAppLangString(), true)
                //是否只显示WebView，不显示Title标题栏
                webUrl = WebToken.addAndUrl(webUrl, "no_title_bar", "1", true)
                intent.putExtra(WEB_URL, webUrl)
            }
            intent.putExtra(WEB_SOURCE, false)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        fun start(context: Context, title: String?, url: String?, lang: Boolean = true, isMember: Boolean = false) {
            val intent = Intent(context, WebActivity::class.java)
            if (title != null) {
                intent.putExtra(WEB_TITLE, title)
            }
            if (url != null) {
                var reqUrl = url
                if (lang) {
                    if (!url.contains("lang", true)) {
                        //判断url是否有Query参数  有 & 号  无 ?号
                        if (url.contains("?")) {
                            reqUrl += "&"
                        } else {
                            reqUrl += "?"
                        }
                        reqUrl += "lang=${LanguageTools.getAppLangString()}"
                    }
                }
                intent.putExtra(WEB_URL, reqUrl)
            }
            intent.putExtra(WEB_SOURCE, isMember)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * No WEB_URL is set, so initData takes the HTML branch. isOpt chooses between the loadHtml
         * template and a raw load.
         */
        fun startContent(context: Context, title: String?, htmlContent: String?, isOpt: Boolean = true) {
            val intent = Intent(context, WebActivity::class.java)
            if (title != null) {
                intent.putExtra(WEB_TITLE, title)
            }
            if (htmlContent != null) {
                intent.putExtra(WEB_HTML, htmlContent)
            }
            intent.putExtra(WEB_HTML_OPT, isOpt)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * This is empty when the extra is missing. It is also compared with "Paypal" to decide whether
     * a token is appended.
     */
    private val intentTitle by lazy { intent.getStringExtra(WEB_TITLE) ?: "" }
    private val intentHtml by lazy { intent.getStringExtra(WEB_HTML) ?: "" }
    private val intentHtmlOpt by lazy { intent.getBooleanExtra(WEB_HTML_OPT, true) }
    private val intentMember by lazy { intent.getBooleanExtra(WEB_SOURCE, false) }
    /**
     * The dialog is kept so that memberFinish can ignore back presses while it is showing.
     * onDestroy clears it.
     */
    private var memberFinishDialog: Dialog? = null

    /**
     * The bridge is created on first use, in initWebView or in the LiveDataBus observer. By then
     * binding.webView must already exist.
     */
    private val javascriptInterface by lazy {
        JavascriptInterfaceUtils(this, binding.webView)
    }

    /**
     * The close icon is hidden here, but initListener still wires it to finish in case it is shown
     * later.
     */
    override fun initView() {
        binding.tvTitle.text = intentTitle
        binding.ivClose.visibility = View.GONE
    }

    override fun initListener() {
        binding.ivClose.setMultipleClicks {
            finish()
        }
        // The retry button reloads the url field that initData set. Before initData runs, or when
        // the page came from HTML, the field is null or empty and the tap does nothing.
        binding.errorAction.setMultipleClicks {
            if (!url.isNullOrEmpty()) {
                val reqUrl = if (intentTitle == "Paypal") url!! else WebToken.appendToken(url)
                binding.webView.loadUrl(reqUrl)
            }
        }
        // Events carry a pair of (target, payload). Only payloads addressed to "WebActivity" are
        // passed to the page through the bridge. The observer is bound to this activity's
        // lifecycle.
        LiveDataBus.observe(this, "APP_EVALUATE_JAVASCRIPT_CALLBACK", Observer<Pair<String, String>> {
            if (it.first == "WebActivity") {
                javascriptInterface.appEvaluateJavascriptCallback(it.second)
            }
        })
    }

    /**
     * After initData this holds the URL with its scheme fixed. The retry handler and isTrustedHost
     * both read it.
     */
    private var url: String? = null
    override fun initData() {
        url = intent.getStringExtra(WEB_URL)
        // The query is parsed only when the text appears at all. Only the exact value "1" hides
        // the toolbar, so no_title_bar=0 keeps it. A parse error is logged and the toolbar stays.
        if (!url.isNullOrEmpty() && url!!.contains("no_title_bar")) {
            try {
                val uri =  Uri.parse(url)
                if (uri.getQueryParameter("no_title_bar") == "1") {
                   hideTitleBar()
                }
            }catch (e:Exception){
                XLog.e(e.message)
            }
        }
        // initWebView must run before loadUrl so that the clients, the settings and the bilin
        // bridge are in place for the first page.
        initWebView()
        if (!url.isNullOrEmpty()) {
            if (!url!!.startsWith("http://")
                && !url!!.startsWith("https://")
                && !url!!.startsWith("file:///")
            ) url = "http://$url"
            val reqUrl = if (intentTitle == "Paypal") {
                url!!
            } else {
                WebToken.appendToken(url!!)
            }
            XLog.d(TAG, "url : $reqUrl")
            binding.webView.loadUrl(reqUrl)
        } else {
            // 如果url为空，使用html
            if (intentHtmlOpt) {
                loadHtml(intentHtml)
            } else {
                // The raw branch passes null as the base URL and adds no viewport or image-size
                // rules.
                binding.webView.loadDataWithBaseURL(null, intentHtml, "text/html", "utf-8", null)
            }
        }
    }

    /**
     * The change is posted, so it runs on the toolbar's message queue after the current setup call
     * returns instead of inside it.
     */
    fun hideTitleBar() {
        binding.toolBar.post {
            binding.toolBar.visibility = View.GONE
        }
    }

    /**
     * 会员中心拦截回退键
     */
    fun memberFinish() {
        // Back presses while the popup is visible are ignored, so only one popup is shown.
        if (memberFinishDialog?.isShowing == true) {
            XLog.d(TAG, "popup is showing")
            return
        }
        // The coroutine lives in lifecycleScope and is cancelled with the activity. If the popup
        // data or its image is null, the screen simply closes.
        lifecycleScope.launch {
            //获取弹窗显示图片资源和 公共框架返回数据
            val popupBean = PopupUtils.getPopup("member_center")
            if (popupBean == null) {
                XLog.d(TAG, "getPopup bean is null")
                finish()
            } else {
                // image_url is treated as a path relative to NetConfig.pictureHost.
                val imageUrl = NetConfig.pictureHost + popupBean.image_url
                //开始下载弹窗显示图
                val bitMap = PopupUtils.loadImageUrlRes(imageUrl)
                if (bitMap == null) {
                    XLog.d(TAG, "popup bean image url download is bitmap is null")
                    finish()
                } else {
                    // The first callback finishes the page only when it gets false; true keeps the
                    // page open. The second callback runs when the coupon is received.
                    memberFinishDialog = PopupUtils.showPopup(
                        this@WebActivity, bitMap, popupBean, true, {
                            if (!it) {
                                finish()
                            }
                        }, {
                            //优惠券获取成功
                            ToastUtils.showLong(R.string.discount_coupon_received_successfully)
                        }
                    )
                    //通知H5弹窗回调
                    val callback = WebCallback(
                        "welfareReceiveSuccess",
                        WelfareReceiveSuccess(1)
                    )
                    // The page is told about the welfare result right after the dialog is created,
                    // not when the coupon callback fires.
                    javascriptInterface.appEvaluateJavascriptCallback(callback.toJson())
                }
            }
        }
    }

    /**
     * 使用 WebView load html
     */
    private fun loadHtml(htmlStr: String) {
        // The replacements act on literal escape text, not real newlines. Example: <p
        // class=\"a\">x\n</p> becomes <p class="a">x</p>. The viewport, the CSS and the trailing
        // script all cap image width at 100% of the screen.
        val html = "<html><head>" +
                "<meta charset='utf-8'>" +
                "<meta name='viewport' content='width=device-width,user-scalable=yes,initial-scale=1.0,minimum-scale=1.0,maximum-scale=2.0'>" +
                "<style>img{max-width: 100%; width:auto; height: auto; align: middle;}</style>" +
                "</head>" +
                "<body>" +
                htmlStr
                    .replace("\\\"", "\"")
                    .replace("\\r\\n", "")
                    .replace("\\n", "")
                    .trim() +
                "<script>var eles = document.getElementsByTagName(\"img\");for (var i = 0; i < eles.length; i++) {eles[i].style=\"max-width:100%\";}</script>" +
                "</body></html>"
        // The base URL is empty, so relative links in the fragment have no host to resolve
        // against.
        binding.webView.loadDataWithBaseURL("", html, "text/html", "utf-8", null)
    }

    /**
     * 初始化WebView
     */
    private fun initWebView() {
        val webView = binding.webView
        // All navigation inside the page goes through this client's String overload.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                XLog.d(TAG, "onPageFinished , url = $url")
            }

            // The request overload below calls super, and the framework default forwards it to
            // this String version. So all routing decisions are made here.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                XLog.d(TAG, "shouldOverrideUrlLoading : url = $url")
                // Returning false for an empty URL lets the WebView handle it itself.
                if (url.isNullOrEmpty()) return false
                when {
                    //是否是其他应用的链接 http https 打开WebView，否则使用其他应用打开Url
                    url.startsWith("http") || url.startsWith("https") -> {
                        // paypal页面链接跳转
                        if (paypalState(url)) return true
                        //跳到客服界面做特殊处理
                        if (url.startsWith("https://im2c10d5a.7x24cc.com/phone_webChat.html", true)) {
                          // Links to this one fixed chat page are rewritten by
                          // BLAppUtils.gotoServices before they load.
                          view?.loadUrl(BLAppUtils.gotoServices(url))
                        } else {
                            // Only trusted pages keep the bilin bridge; other sites, such as a
                            // payment provider's, load here without it.
                            if (isTrustedHost(url)) {
                                // An added interface appears to JavaScript only from the next page
                                // load. That is why the bridge is added or removed here, before
                                // loadUrl. Pages on other hosts load without bilin.
                                view?.addJavascriptInterface(javascriptInterface, "bilin")
                            } else {
                                view?.removeJavascriptInterface("bilin")
                            }
                            view?.loadUrl(url)
                        }

                    }
                    // Among bilin URLs only webFinish and login do anything; others are consumed
                    // silently. Login opens LoginActivity only when logged out, but closes this
                    // page either way.
                    url.startsWith("bilin", true) -> {
                        //H5
                        //关闭此页面
                        if (url.startsWith("bilin://webFinish", true)) finish()
                        //H5 调到登录
                        if (url.startsWith("bilin://login", true)) {
                            if (!LoginUtils.isLogin()) ActivityUtils.startActivity(LoginActivity::class.java)
                            this@WebActivity.finish()
                        }
                    }
                    else -> {
                        //其他App  跳转
                        gotoOtherBrowser(this@WebActivity, url)
                    }
                }
                // Every non-empty URL is reported as handled, so the WebView never navigates on
                // its own here.
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                XLog.d(
                    TAG,
                    "onConsoleMessage , ${consoleMessage?.message()} -- From line ${consoleMessage?.lineNumber()} of ${consoleMessage?.sourceId()}"
                )
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // When loading is done the progress bar hides. The page title fills the header
                // only when no title was supplied.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE//加载完成
                    val webTitle = binding.tvTitle.text
                    if (webTitle.isNullOrEmpty()) {
                        binding.tvTitle.text = view.title
                    }
                } else {
                    binding.progressBar.visibility = View.VISIBLE//开始加载
                    binding.progressBar.progress = newProgress
                }
            }

            /*
                H5 文件上传回调
             */
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                XLog.d(TAG, "fileChooserParams:$fileChooserParams")
                // The callback is stored until the chooser flow ends. Every exit path (denied,
                // cancelled, error, picked) answers it once and then clears it.
                uploadCallBack = filePathCallback
                chooseFile(fileChooserParams?.acceptTypes)

                //返回值是：如果实现该方法返回true表示你已经处理好文件选择器操作，否则返回false。
                return true
            }
        }
        // Downloads are not handled in the WebView; the URL goes to gotoOtherBrowser.
        webView.setDownloadListener { url, _, _, _, _ ->
            gotoOtherBrowser(url)
        }

        val webSettings = webView.settings
        // These three interface names are removed before the app's own bilin bridge is added.
        webView.removeJavascriptInterface("searchBoxJavaBridge_")
        webView.removeJavascriptInterface("accessibility")
        webView.removeJavascriptInterface("accessibilityTraversal")
        //是否支持缩放
        webSettings.setSupportZoom(true)
        //将图片调整到适合WebView的大小
        webSettings.useWideViewPort = true
        //缩放至屏幕大小
        webSettings.loadWithOverviewMode = true
        //启用WebView对JavaScript的支持
        webSettings.javaScriptEnabled = true
        //允许访问content URL
        webSettings.allowContentAccess = true
        //DOM Storage
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        //设置了缓存模式
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        //添加JS交互的桥梁
        webView.addJavascriptInterface(javascriptInterface, "bilin")
        // This setting is static, so it applies to every WebView in the process, not just this
        // one.
        WebView.setWebContentsDebuggingEnabled(false)
    }

    /**
     * 链接域名是否与本应用主机或初始页面一致
     */
    private fun isTrustedHost(link: String): Boolean {
        val host = Uri.parse(link).host ?: return false
        return listOf(NetConfig.agreementHost, url).any {
            !it.isNullOrEmpty() && Uri.parse(it).host.equals(host, true)
        }
    }

    /**
     * paypal页面返回
     *  	success	成功
     *  	cancel	 用户取消
     */
    private fun paypalState(url: String?): Boolean {
       // Any URL containing "payresult?message", ignoring case, ends the page. Example:
       // ".../payresult?message=cancel" sends 1 to PAYMENT_PAYPAL_WEBHOOK_STATE. Returning true
       // stops the URL from loading.
       if (url.isNullOrEmpty())return false
        if (url.contains("payresult?message", true)) {
            val uri = Uri.parse(url)
            val parameter = uri.getQueryParameter("message")
            XLog.d(TAG, "paypalState getQueryParameter message=$parameter")
            /* paypal  支付返回
                0  success=成功
                1  cancel=取消
                -1 其他 =支付失败*/
            val paypalState = when (parameter){
                "success" -> 0
                "cancel"  -> 1
                else      -> -1
            }

            LiveDataBus.send("PAYMENT_PAYPAL_WEBHOOK_STATE", paypalState)
            finish()
            return true
        }
        return false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The id compared here comes from com.lxj.xpopup's R class. With no history left, the
            // tap closes the page.
            com.lxj.xpopup.R.id.home -> {
                //返回图标点击
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    this.finish()
                }
            }
        }
        // Every click is passed to ClickTracker, whatever its id.
        ClickTracker.trackViewOnClick(v)
    }

    /**
     * This holds the pending WebView chooser callback between onShowFileChooser and the picker
     * result.
     */
    private var uploadCallBack: ValueCallback<Array<Uri>>? = null

    /*  choose file */
    private fun chooseFile(acceptTypes: Array<String>?) {
        // From API 33 image reads need READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE; CAMERA
        // is requested on both branches.
        val permissionList = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            //android 13以下
            java.util.ArrayList<String>().apply {
                add(Manifest.permission.CAMERA)
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        } else {
            //android 13以上
            java.util.ArrayList<String>().apply {
                add(Manifest.permission.CAMERA)
                add(Manifest.permission.READ_MEDIA_IMAGES)
            }
        }
        // The permission request is made from whichever activity is currently on top.
        val ui = ActivityUtils.getTopActivity()
        PermissionUtils.request(
            permissionList, ui, null, com.zennorix.acc.ext.getString(R.string.request_permission_storage),
            null, null, null, com.zennorix.acc.ext.getString(R.string.refuse_permission_storage), null
        ) {
            // When permission is denied, null is sent so that the page's file input can be used
            // again.
            if (it) checkCamera(acceptTypes) else clearUploadMessage()
        }
    }

    /**
     * 取消回调
     */
    private fun clearUploadMessage() {
        // Sending null tells the WebView the choice was cancelled. Resetting the field leaves room
        // for the next request.
        uploadCallBack?.onReceiveValue(null)
        uploadCallBack = null
    }

    private fun checkCamera(acceptTypes: Array<String>?) {
        val choosePictureType =
            when {
                acceptTypes.isNullOrEmpty() -> {
                    // 图片和视频
                    PictureSelector.create(this).openGallery(0)
                }

                acceptTypes[0] == "image/*" -> {
                    //只有图片
                    PictureSelector.create(this).openGallery(1)
                }
                acceptTypes[0] == "video/mp4" -> {
                    //视频
                    PictureSelector.create(this).openGallery(2)
                }
                else -> {
                    // 图片和视频
                    PictureSelector.create(this).openGallery(0)
                }
            }
        choosePictureType.setImageEngine(GlideEngine.createGlideEngine())
            //单选
            .setSelectionMode(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    try {
                        // Selection mode 1 means a single pick, so only the first item is used. An
                        // empty list throws, and the catch answers with null.
                        val localMedia = result[0]
                        val path = localMedia.realPath //原图片路径
                        val file = File(path)
                        XLog.d("checkCamera path=$path")

                        // On API 24 and above the file is shared as a content URI through the
                        // FileProvider authority; older versions get a file URI.
                        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //>7.0 android 的权限问题的适配
                            FileProvider.getUriForFile(
                                this@WebActivity,
                                "com.zennorix.acc.fileProvider", file
                            )
                        } else {
                            Uri.fromFile(file)
                        }
                        uploadCallBack?.onReceiveValue(arrayOf(uri))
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

    /**
     * Member pages route back presses to the popup flow instead of the WebView history.
     */
    override fun onBackPressed() {
        if (intentMember) {
            memberFinish()
        } else {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {//没有历史记录 ，关闭自己
                finish()
            }
        }
    }

    override fun onDestroy() {
        // super.onDestroy runs first; binding is still usable afterwards for the WebView teardown.
        super.onDestroy()
        memberFinishDialog = null
        val webView = binding.webView
        //将webView从当前Window上移除
        val parent = webView.parent as ViewGroup
        parent.removeView(webView) //必须first-1

        //停止加载
        webView.stopLoading()
        // 退出时调用此方法，移除绑定的服务，否则某些特定系统会报错  必须second-2
        webView.removeJavascriptInterface("bilin")

        // JavaScript is turned off and the history and views are cleared. destroy comes last, and
        // after it the WebView must not be used.
        webView.settings.javaScriptEnabled = false
        //退出时清除历史记录
        webView.clearHistory()
        webView.clearView()
        webView.removeAllViews()
        webView.destroy()
    }

    override fun isRootViewBottomBar(): Boolean = false

}
