/*
 * Exercises purchases under Robolectric against the test backend: the LiveDataBus pay channel, the
 * member page's bilin bridge, PayCommonActivity with PayPal and WeChat results, and VipActivity's
 * package store. Tests log in a fresh user, send JSON events into the bridge, and follow the
 * activities the app starts. They do this by draining the shadow application's started-activity
 * queue with startedWhere and building each target through build. Each activity built that way is
 * kept in controllers and ended after the test. Results are read from the topmost view of an
 * activity's content frame and from the latest toast.
 */
package com.zennorix.acc

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennorix.acc.adapter.VipComboAdapter
import com.zennorix.acc.bean.GeeTestSuccessResponse
import com.zennorix.acc.bus.LiveDataBus
import com.zennorix.acc.dialog.PayResultDialog
import com.zennorix.acc.dialog.PaySelectDialog
import com.zennorix.acc.dialog.ShareTypeSelectDialog
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.JavascriptInterfaceUtils
import com.zennorix.acc.tools.pay.PayCommonActivity
import com.zennorix.acc.tools.pay.PayUtils
import com.zennorix.acc.enums.PayType
import com.zennorix.acc.ui.MainActivity
import com.zennorix.acc.ui.mine.activity.VipActivity
import com.zennorix.acc.ui.other.activity.WebActivity
import com.zennorix.acc.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Purchases: the member page's "bilin" bridge with PayCommonActivity, WeChat's pay entry, and the VIP store. */
class PayTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Each controller created through build, in creation order, so that endScreens can end them.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    /** Pay screens observe process-wide pay state: end them so no later test sees them. */
    @After
    fun endScreens() {
        // Newest first, and each inside runCatching, so one controller failing to pause, stop or
        // destroy does not leave the rest running.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    @Test
    fun paypalStateReachesEveryListenerWhenOneStopsListeningOnIt() {
        // Observer a unregisters itself while the value 0 is being dispatched; b is expected to
        // receive that value exactly once anyway.
        val got = mutableListOf<Int>()
        LiveDataBus.observe<Int>("a", "PAYMENT_PAYPAL_WEBHOOK_STATE", { LiveDataBus.removeObserve("a") })
        LiveDataBus.observe<Int>("b", "PAYMENT_PAYPAL_WEBHOOK_STATE", { got.add(it) })
        LiveDataBus.send("PAYMENT_PAYPAL_WEBHOOK_STATE", 0)
        // Unregisters b so it does not outlive this test on the process-wide bus.
        LiveDataBus.removeObserve("b")
        assertEquals(listOf(0), got)
    }

    @Test
    fun memberTabOrderPaidThroughPaypalMakesUserVipAndAnswersPage() {
        login()
        val main = memberTab()
        // Checks that the page, not the offline block, is showing before any order is sent.
        assertFalse("the offline block shows while online", main.findViewById<View>(R.id.error_text).isShown)
        val page = main.findViewById<WebView>(R.id.web_view)
        // A PayPal order, payType 5, sent through the bridge is expected to start
        // PayCommonActivity, which in turn starts a WebActivity for PayPal's page.
        bridge(page).webCallback(order("5", "paypal"))
        val pay = open(PayCommonActivity::class.java)
        val paypal = started(WebActivity::class.java.name)
        assertFalse(LoginUtils.isVip())

        // The buyer pays on PayPal's page (the test's own payment), which then returns to the app.
        assertTrue(backend.markPaid(Uri.parse(paypal.getStringExtra("WEB_URL")).getQueryParameter("order_no")))
        val paypalPage = build(WebActivity::class.java, paypal).findViewById<WebView>(R.id.web_view)
        // Calling the page's WebViewClient directly plays the navigation to the result URL that
        // follows payment.
        shadowOf(paypalPage).webViewClient.shouldOverrideUrlLoading(paypalPage, "https://web.secondary.example/pay/payresult?message=success")

        assertEquals(app.getString(R.string.recharge_successful), resultStatus(pay))
        // VIP status may arrive after the result dialog, so it is polled for up to 10 s.
        assertTrue(waitFor({ LoginUtils.isVip() }, 10000))
        popup(pay)!!.findViewById<View>(R.id.tv_click).performClick()
        // Closing the result dialog must answer the member page by evaluating appToH5PayResponse
        // in it, with status 0 for the paid order.
        assertTrue(waitFor({ shadowOf(page).lastEvaluatedJavascript?.contains("appToH5PayResponse") == true }, 3000))
        assertTrue(shadowOf(page).lastEvaluatedJavascript.contains("""\"status\":0"""))
        assertTrue(pay.isFinishing)
    }

    @Test
    fun memberTabOpenedOfflineShowsPageOnReloadOnceOnline() {
        login()
        val network = app.getSystemService(ConnectivityManager::class.java)
        // Kept so it can be restored; clearing the active network before the tab opens makes the
        // member page start offline.
        val online = network.activeNetworkInfo
        shadowOf(network).setActiveNetworkInfo(null)
        val main = memberTab()
        val page = main.findViewById<WebView>(R.id.web_view)
        val offline = main.findViewById<View>(R.id.error_text)
        assertTrue(offline.isShown)
        assertFalse(page.isShown)

        shadowOf(network).setActiveNetworkInfo(online)
        // Loading about:blank first means lastLoadedUrl below can only come from the reload
        // triggered by error_action.
        page.loadUrl("about:blank")
        main.findViewById<View>(R.id.error_action).performClick()
        // Gives the reload time to post its view changes before visibility is checked.
        idle(300)
        assertTrue("the page stays hidden after Reload", page.isShown)
        assertFalse(offline.isShown)
        assertTrue(shadowOf(page).lastLoadedUrl.contains("/m/recharge?"))
    }

    @Test
    fun wechatPayCancelledInWechatComesBackThroughPayEntry() {
        login()
        installWechat()
        WebActivity.startMember(app)
        val member = build(WebActivity::class.java, started(WebActivity::class.java.name))
        bridge(member.findViewById(R.id.web_view)).webCallback(order("33", "wx_qr"))
        val payIntent = started(PayCommonActivity::class.java.name)
        // The pay screen is told it was opened from WebActivity.
        assertEquals("WebActivity", payIntent.getStringExtra("PAY_PARAMETER_SOURCE"))
        val pay = build(PayCommonActivity::class.java, payIntent)
        // The hand-off to WeChat is the started activity whose component lies in WeChat's package;
        // intents for other screens are skipped and dropped from the queue.
        val toWechat = startedWhere { it.component?.packageName == "com.tencent.mm" }
        assertNotNull("the order was not handed to WeChat", toWechat)

        // WeChat answers "cancelled" through the SDK's channel to the app's pay entry.
        val answer = Bundle()
        // The SDK's toBundle writes the response, carrying the user-cancel error code, into the
        // bundle that is sent below.
        PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }.toBundle(answer)
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // The send starts the app's pay entry activity with the bundle; the shadow records that
        // start like any other, and build then runs WXPayEntryActivity on it.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://pay"
            bundle = answer
        })
        val entry = build(WXPayEntryActivity::class.java, started(WXPayEntryActivity::class.java.name))
        // The entry screen is expected to finish itself once it has handled the answer.
        assertTrue(entry.isFinishing)

        // The cancel reaches the still-open pay screen, whose result dialog shows pay_cancel;
        // closing that dialog ends the pay screen.
        assertEquals(app.getString(R.string.pay_cancel), resultStatus(pay))
        popup(pay)!!.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(pay.isFinishing)
    }

    @Test
    fun pageMessagesReachToastPagesShareAndOrderCheck() {
        login()
        val main = memberTab()
        val bridge = bridge(main.findViewById(R.id.web_view))

        bridge.webCallback("""{"eventName":"h5ToAppToast","data":{"toastContent":"Coupon saved"}}""")
        assertEquals("Coupon saved", toast())

        bridge.webCallback("""{"eventName":"webOpenPage","data":{"keyType":"game"}}""")
        // webOpenPage with keyType game opens MainActivity through a URI whose sub_page parameter
        // carries the key type.
        val open = started(MainActivity::class.java.name)
        assertEquals("game", open.data?.getQueryParameter("sub_page"))

        bridge.webCallback("""{"eventName":"webRedirect","data":{"title":"Rules","redirect":"https://web.secondary.example/m/rules"}}""")
        assertEquals("Rules", started(WebActivity::class.java.name).getStringExtra("WEB_TITLE"))
        // The same redirect with external set to 1 becomes an ACTION_VIEW intent for the URL
        // instead of a WebActivity.
        bridge.webCallback("""{"eventName":"webRedirect","data":{"title":"Rules","redirect":"https://web.secondary.example/m/rules","external":1}}""")
        assertEquals("https://web.secondary.example/m/rules", startedWhere { it.action == Intent.ACTION_VIEW }?.dataString)

        // No channel listed: the share dialog; an empty list: the system share sheet.
        bridge.webCallback("""{"eventName":"webShare","data":{"shareTitle":"Invite","shareDescription":"Play faster","shareWebPage":"https://web.secondary.example/m/invite"}}""")
        assertTrue(waitFor({ popup(main) is ShareTypeSelectDialog }, 2000))
        bridge.webCallback("""{"eventName":"webShare","data":{"shareTitle":"Invite","shareDescription":"Play faster","shareWebPage":"https://web.secondary.example/m/invite","shareCanal":[]}}""")
        val chooser = startedWhere { it.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the share intent, whose EXTRA_TEXT must include the shared page's URL.
        assertTrue(chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://web.secondary.example/m/invite"))

        // An order without a pay type ends the pay screen before anything is placed.
        bridge.webCallback("""{"eventName":"webPlaceOrder","data":{"package_id":2,"price_id":21,"qr_type":"paypal"}}""")
        // open builds PayCommonActivity from its queued intent, and the activity must already be
        // finishing right after setup.
        assertTrue(open(PayCommonActivity::class.java).isFinishing)
        assertEquals("支付参数异常 , 请重试", toast())
    }

    @Test
    fun vipStoreAlipayOrderPollsToTheLimitAndStaysUnpaid() {
        login()
        installApp("com.eg.android.AlipayGphone")
        val vip = build(VipActivity::class.java, Intent(app, VipActivity::class.java))
        // build has just added VipActivity's controller, so the last one belongs to the store and
        // is used below to pause and resume it.
        val store = controllers.last()
        val combo = vip.findViewById<RecyclerView>(R.id.recyclerview_combo)
        // Allows up to 15 s for the combo list to hold the three expected packages.
        assertTrue(waitFor({ (combo.adapter as? VipComboAdapter)?.itemCount == 3 }, 15000))
        recharge(vip)
        // Recharging before the privacy box is ticked must toast a reminder built from four string
        // resources joined without separators.
        assertEquals(
            app.getString(R.string.please_confirm_opening) + app.getString(R.string.serve_protocol) +
                app.getString(R.string.and) + app.getString(R.string.privacy_protocol), toast()
        )
        assertFalse(popup(vip) is PaySelectDialog)

        idle(600)
        vip.findViewById<View>(R.id.cb_privacy).performClick()
        recharge(vip)
        val select = popup(vip)!!
        assertTrue(select is PaySelectDialog)
        var alipayRow: TextView? = null
        // textView throws until the Alipay label is laid out; runCatching turns that into a retry
        // for waitFor, and the label from the successful try is kept.
        assertTrue(waitFor({ runCatching { alipayRow = textView(select, app.getString(R.string.pay_ali)) }.isSuccess }, 3000))
        var row: View = alipayRow!!
        // Climbs from the label to its enclosing view_item row, which is the view that takes the
        // click; a label outside such a row would reach the root and fail the cast.
        while (row.id != R.id.view_item) row = row.parent as View
        row.performClick()
        val ok = select.findViewById<View>(R.id.btn_ok)
        // The OK button is waited on because it becomes enabled after the selection.
        assertTrue(waitFor({ ok.isEnabled }, 2000))
        ok.performClick()
        val alipay = started(WebActivity::class.java.name)
        assertEquals("Alipay", alipay.getStringExtra("WEB_TITLE"))

        // The buyer comes back from Alipay without paying: the store polls the order to the limit.
        store.pause().resume()
        // Pausing and resuming the store acts as the return from Alipay; the 90 s limit gives the
        // polling time to reach its end and show the failed status.
        assertEquals(app.getString(R.string.the_recharge_failed_please_try_again), resultStatus(vip, 90000))
        assertFalse(LoginUtils.isVip())
    }

    @Test
    fun vipStoreTappedBeforePackagesArriveAsksForPackage() {
        login()
        // The backend's answers wait (on its lock) until the taps are done.
        synchronized(backend) {
            val vip = build(VipActivity::class.java, Intent(app, VipActivity::class.java))
            // The privacy box is ticked first, so the missing package, not the privacy reminder,
            // is what stops the recharge.
            vip.findViewById<View>(R.id.cb_privacy).performClick()
            recharge(vip)
            assertEquals(app.getString(R.string.please_select_at_least_one_package_to_recharge), toast())
            assertFalse(popup(vip) is PaySelectDialog)
        }
    }

    @Test
    fun vipStorePlayBillingPathAnswersUnpaid() {
        login()
        val vip = build(VipActivity::class.java, Intent(app, VipActivity::class.java))
        val combo = vip.findViewById<RecyclerView>(R.id.recyclerview_combo)
        assertTrue(waitFor({ (combo.adapter as? VipComboAdapter)?.itemCount == 3 }, 15000))

        // Not offered in this build (isGooglePackage is false): the Google order is placed, but no
        // billing client was set up, so nothing is bought.
        val status = runBlocking { PayUtils.pay(PayType.GooglePay, (combo.adapter as VipComboAdapter).items[0]) }
        assertFalse(status.payStatus)
        // An order id is set even though nothing was bought, so the order itself was placed.
        assertTrue(PayUtils.orderId.isNotEmpty())
        assertEquals(app.getString(R.string.server_connect_timeout), toast())
        assertFalse(LoginUtils.isVip())
    }

    // ---- helpers ----

    /** A fresh user, logged in through the app's phone-code request path. */
    private fun login() {
        // Builds a number from 139 plus an eight-digit suffix, 10000000 plus nanoTime modulo
        // 89999999. A remainder of 123, for example, gives 13910000123, so each login uses a new
        // number in practice.
        val phone = "139" + (10000000 + (System.nanoTime() % 89999999))
        runBlocking {
            val key = LoginUtils.sendPhoneSmsCode(phone, "", "", "86", GeeTestSuccessResponse(lotNumber = "lot", passToken = "pass", genTime = "1", captchaOutput = "out"))
            // The key from sendPhoneSmsCode goes with the code the backend recorded for this
            // phone; !! fails the test if no key came back.
            assertTrue(LoginUtils.loginRequest(phone, backend.lastCode(phone), key!!, "86"))
        }
        // Waits up to 5 s for loginState to carry the new number.
        assertTrue(waitFor({ LoginUtils.loginState.value?.mobileNum == phone }, 5000))
    }

    /** The app started as a phone would, on its Member tab. */
    private fun memberTab(): MainActivity = launchMain().also {
        // Taps the member tab view and gives it 300 ms to show its page.
        it.findViewById<View>(R.id.layout_member).performClick()
        idle(300)
    }

    private fun order(payType: String, qrType: String) =
        """{"eventName":"webPlaceOrder","data":{"package_id":2,"price_id":21,"payType":"$payType","qr_type":"$qrType"}}"""

    /**
     * The object the page registered under the name bilin; the cast fails the test if something
     * else was registered.
     */
    private fun bridge(page: WebView) = shadowOf(page).getJavascriptInterface("bilin") as JavascriptInterfaceUtils

    private fun <T : Activity> build(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).also { controllers.add(it) }.setup().get()

    /**
     * Builds the activity from the next started intent that names that class.
     */
    private fun <T : Activity> open(cls: Class<T>): T = build(cls, started(cls.name))

    private fun started(className: String): Intent =
        startedWhere { it.component?.className == className } ?: throw AssertionError("$className was not started")

    /** The next started activity that matches, skipping others. */
    private fun startedWhere(match: (Intent) -> Boolean): Intent? {
        var found: Intent? = null
        // Each poll pulls intents off the shadow's queue until one matches. Non-matching intents
        // are gone for good, while those after the match stay queued. Returns null if nothing
        // matches within 15 s.
        waitFor({
            var next = shadowOf(app).nextStartedActivity
            while (next != null && found == null) {
                if (match(next)) found = next else next = shadowOf(app).nextStartedActivity
            }
            found != null
        }, 15000)
        return found
    }

    /** The topmost popup in the activity's content. */
    private fun popup(activity: Activity): View? =
        activity.findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }

    private fun resultStatus(activity: Activity, timeoutMs: Long = 20000): String {
        // Waits for a PayResultDialog to be the topmost view, 20 s by default, then reads its
        // status text.
        assertTrue("no pay result", waitFor({ popup(activity) is PayResultDialog }, timeoutMs))
        return popup(activity)!!.findViewById<TextView>(R.id.tv_pay_status).text.toString()
    }

    /** Recharge, then confirm the policy reminder. */
    private fun recharge(vip: Activity) {
        vip.findViewById<View>(R.id.tv_recharge).performClick()
        // !! fails the test if clicking recharge showed no popup.
        popup(vip)!!.findViewById<View>(R.id.positive).performClick()
    }

    private fun textView(root: View, text: String): TextView {
        if (root is TextView && root.text.toString() == text) return root
        // Depth-first: children are tried in order, runCatching swallows the AssertionError from
        // subtrees without the text, and the return inside the inline lambda returns from textView
        // itself.
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return textView(root.getChildAt(i), text) }
        throw AssertionError("no \"$text\" shown")
    }

    private fun toast(): String? {
        // A toast with no custom view falls back to the text the shadow recorded.
        val view = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()
        // The text comes from the view itself if it is a TextView, otherwise from its first
        // TextView child; any other shape falls back to the recorded text.
        return runCatching { (view as? TextView ?: (view as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.first { it is TextView } as TextView }).text.toString() }
            .getOrElse { ShadowToast.getTextOfLatestToast() }
    }

    private fun installApp(pkg: String, setUp: PackageInfo.() -> Unit = {}) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            // An empty metaData bundle is set so a setUp block can add entries, as installWechat
            // does.
            applicationInfo = ApplicationInfo().apply { packageName = pkg; metaData = Bundle() }
            // setUp runs after the defaults, so it can override any of them.
            setUp()
        })
    }

    /** WeChat on the phone, as the SDK checks it: its signing certificate and its pay entry. */
    private fun installWechat() = installApp("com.tencent.mm") {
        // The certificate string is read by reflection from a static field of the SDK class
        // WXApiImplComm, with access checks lifted, so the package carries that signature.
        val certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        @Suppress("DEPRECATION")
        signatures = arrayOf(Signature(certificate))
        // The pay entry class name that WeChat's package declares in its meta-data.
        applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntryActivity")
    }
}
