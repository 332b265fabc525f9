package com.zennorix.acc.tools

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zennorix.acc.dialog.ShareTypeSelectDialog
import com.zennorix.acc.ext.gotoOtherBrowser
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.pay.H5ToAppToast
import com.zennorix.acc.tools.pay.H5Track
import com.zennorix.acc.tools.pay.PayCommonActivity
import com.zennorix.acc.tools.pay.WebCallbackTool
import com.zennorix.acc.tools.pay.WebOpenPage
import com.zennorix.acc.tools.pay.WebPayResponse
import com.zennorix.acc.tools.pay.WebRedirect
import com.zennorix.acc.tools.pay.WebShare
import com.zennorix.acc.ui.MainActivity
import com.zennorix.acc.ui.other.activity.WebActivity
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The "bilin" object a web page talks to. The page calls `bilin.webCallback(json)` with a
 * WebCallback envelope {"eventName": ..., "data": {...}}; the app answers through
 * appEvaluateJavascriptCallback, which calls the page's
 * `window.appEvaluateJavascriptCallback(jsonString)` with an envelope of the same shape.
 */
class JavascriptInterfaceUtils(private val activity: FragmentActivity, private val webView: WebView) {

    /**
     * Source name the pay screen sends its result back under (see LiveDataBus
     * "APP_EVALUATE_JAVASCRIPT_CALLBACK"): WebActivity or the member tab.
     */
    private val paySource: String
        get() = if (activity is WebActivity) "WebActivity" else "MemberFragment"

    @JavascriptInterface
    fun webCallback(json: String?) {
        XLog.d(TAG, "webCallback : $json")
        // Empty calls and envelopes that do not parse are dropped without an answer.
        if (json.isNullOrEmpty()) return
        val callback = WebCallbackTool.parseJsonToWebCallback(json) ?: return
        // Bridge calls arrive on a background thread; everything they start runs on the main one.
        activity.runOnUiThread {
            // The screen may have finished between the page's call and this run.
            if (activity.isFinishing || activity.isDestroyed) return@runOnUiThread
            handle(callback.eventName, callback.data)
        }
    }

    private fun handle(eventName: String, data: String) {
        // Event names are matched case-insensitively, so "webPlaceOrder" and "webplaceorder" are
        // the same event.
        when (eventName.lowercase()) {
            "webplaceorder" -> PayCommonActivity.pay(activity, data, paySource)

            "h5track" -> {
                val track = WebCallbackTool.parseJsonToBean(data, H5Track::class.java) ?: return
                // An event with no key is not tracked.
                if (track.eventKey.isNullOrEmpty()) return
                Tracker.h5Track(track.eventKey, trackValues(track.eventValue))
            }

            "webshare" -> {
                val share = WebCallbackTool.parseJsonToBean(data, WebShare::class.java) ?: return
                // An empty channel list means no in-app channel is offered, so the system share
                // sheet is used; otherwise the share dialog shows the listed (or, with no list,
                // all) channels.
                if (share.shareCanal?.isEmpty() == true) {
                    ShareUtils.shareToShowDialog(activity, share)
                } else {
                    ShareTypeSelectDialog.show(activity, share)
                }
            }

            "h5toapptoast" -> {
                val toast = WebCallbackTool.parseJsonToBean(data, H5ToAppToast::class.java) ?: return
                if (!toast.toastContent.isNullOrEmpty()) ToastUtils.showShort(toast.toastContent)
            }

            "webopenpage" -> {
                val page = WebCallbackTool.parseJsonToBean(data, WebOpenPage::class.java) ?: return
                // Encoding keeps keyType a single value, so it cannot add parameters to the link.
                // SINGLE_TOP reuses a MainActivity already on top.
                if (page.keyType.isNullOrEmpty()) return
                // Opened through MainActivity's own deep link, which knows the app's pages
                // (sub_page = acc, game, mine, login, download).
                activity.startActivity(
                    Intent(activity, MainActivity::class.java)
                        .setData(Uri.parse("accapp://vendor.example/main?sub_page=${Uri.encode(page.keyType)}"))
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }

            "webredirect" -> {
                val redirect = WebCallbackTool.parseJsonToBean(data, WebRedirect::class.java) ?: return
                if (redirect.redirect.isNullOrEmpty()) return
                // Only external == 1 leaves the app. Any other value, or none, opens the page in
                // WebActivity.
                if (redirect.external == 1) {
                    gotoOtherBrowser(activity, redirect.redirect)
                } else {
                    WebActivity.start(activity, redirect.title, redirect.redirect)
                }
            }

            "webpayresponse" -> {
                // The result is only logged and may be null.
                val response = WebCallbackTool.parseJsonToBean(data, WebPayResponse::class.java)
                XLog.d(TAG, "webPayResponse : $response")
                // The page finished a payment of its own; the account state is read again from
                // the server, which alone decides what was paid.
                if (LoginUtils.isLogin()) {
                    // The refresh runs in the screen's scope, so it is cancelled if the screen is
                    // destroyed.
                    activity.lifecycleScope.launch { LoginUtils.getUserInfo(false) }
                }
            }

            else -> XLog.w(TAG, "unknown web event : $eventName")
        }
    }

    /**
     * eventValue is a JSON object of the event's properties; any other text is kept under
     * "value".
     */
    private fun trackValues(eventValue: String?): HashMap<String, Any> {
        // With no eventValue, the event is tracked with an empty map.
        if (eventValue.isNullOrEmpty()) return HashMap()
        return try {
            // Gson reads JSON numbers in a Map<String, Any> as Double, e.g. 3 becomes 3.0. A JSON
            // null gives an empty map.
            WebCallbackTool.gson.fromJson<HashMap<String, Any>>(
                eventValue, object : TypeToken<HashMap<String, Any>>() {}.type
            ) ?: HashMap()
        } catch (e: Exception) {
            hashMapOf("value" to eventValue)
        }
    }

    /**
     * Hands [json] (a WebCallback envelope) to the page.
     */
    fun appEvaluateJavascriptCallback(json: String) {
        XLog.d(TAG, "appEvaluateJavascriptCallback : $json")
        // evaluateJavascript must run on the WebView's thread, and this method may be called from
        // any thread.
        webView.post {
            // JSONObject.quote turns [json] into a JavaScript string literal, so the page receives
            // text to parse. The && check avoids an error when the page has no such function.
            webView.evaluateJavascript(
                "javascript:window.appEvaluateJavascriptCallback && window.appEvaluateJavascriptCallback(${JSONObject.quote(json)})",
                null
            )
        }
    }

    companion object {
        private const val TAG = "JavascriptInterfaceUtils"
    }
}
