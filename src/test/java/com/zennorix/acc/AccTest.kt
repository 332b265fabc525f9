/*
 * Runs end-to-end acceleration tests with Robolectric against the test backend. Each test logs in
 * a new phone number with the app's own requests and drives MainActivity or GameDescActivity by
 * clicks. It then takes the service intents the app asks Android to start and delivers them by
 * hand to a BLVpnService built with a ServiceController. Assertions read screen texts, toasts, the
 * proxies in the engine config, stored preferences and database rows. The last CONNECT intent is
 * kept in connect, which runVpn sets and proxies reads, so proxies only works after runVpn or
 * after connect is assigned directly.
 */
package com.zennorix.acc

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.zennorix.acc.acc.AccStatusCode
import com.zennorix.acc.acc.BLVpnService
import com.google.common.eventbus.Subscribe
import com.zennorix.acc.bean.EngineMsgReport
import com.zennorix.acc.bean.GeeTestSuccessResponse
import com.zennorix.acc.bus.GuavaBus
import com.zennorix.acc.db.DBInstance
import com.zennorix.acc.login.LoginActivity
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.pay.PayUtils
import com.zennorix.acc.tools.pay.WebPlaceOrder
import com.zennorix.acc.ui.MainActivity
import com.zennorix.acc.ui.acc.activity.GameDescActivity
import com.zennorix.acc.ui.acc.activity.QuickStartActivity
import com.zennorix.acc.ui.other.activity.WebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import java.security.Permission

class AccTest : AppTest() {

    companion object {
        /**
         * This counter supplies the last digit of each phone number, so numbers made within the
         * same nanosecond window still differ.
         */
        private var phones = 0

        init {
            // BLVpnService ends its own process (":blVpnServiceProcess") when it shuts down; here it
            // shares the test JVM, which must stay.
            System.setSecurityManager(object : SecurityManager() {
                override fun checkPermission(perm: Permission) {}
                override fun checkPermission(perm: Permission, context: Any?) {}
                // A System.exit call is refused only when BLVpnService is on the calling stack;
                // other exits pass, and the empty checkPermission overrides let every other check
                // through. The refusal reaches callers as a SecurityException, which command() and
                // engineErrorReachesTheScreen catch.
                override fun checkExit(status: Int) {
                    if (Thread.currentThread().stackTrace.any { it.className == BLVpnService::class.java.name }) {
                        throw SecurityException("the VPN service process exits here")
                    }
                }
            })
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun phone() {
        // The system grants the normal permission at install; the user has agreed to the VPN.
        shadowOf(app).grantPermissions(Manifest.permission.CHANGE_NETWORK_STATE)
        // A null prepare result means the app needs no VPN consent screen;
        // refusedVpnConsentLeavesTheButtonIdle replaces it with an intent.
        ShadowVpnService.setPrepareResult(null)
    }

    /** Logs a new phone number in through the app's own requests, with the code the backend sent. */
    private fun login() {
        // For example, nanoTime % 1000000 = 42 and phones = 3 give "1555" + "000042" + "3" =
        // "15550000423", which is eleven digits.
        val phone = "1555" + (System.nanoTime() % 1000000).toString().padStart(6, '0') + (phones++ % 10)
        runBlocking {
            val key = LoginUtils.sendPhoneSmsCode(phone, "", "", "1", GeeTestSuccessResponse())
            assertNotNull(key)
            // The code comes from the backend's record of the last code sent to that number,
            // together with the key returned by the send request.
            assertTrue(LoginUtils.loginRequest(phone, backend.lastCode(phone), key!!, "1"))
        }
        idle(200)
    }

    /** A membership bought through the app's order request and paid by the backend's test hook. */
    private fun becomeMember() {
        runBlocking {
            // The order's data must carry an order number; markPaid settles that order on the
            // backend, and getUserInfo refreshes the local user so isVip reads true.
            val order = PayUtils.placeOrder(WebPlaceOrder(2, 21, "32", "1", null, null, null, null)).data!!
            assertTrue(backend.markPaid(order.orderNo!!))
            assertTrue(LoginUtils.getUserInfo())
        }
        idle(200)
        assertTrue(LoginUtils.isVip())
    }

    /** The game's package installed on the phone, with a launcher activity. */
    private fun install(pkg: String) {
        val pm = shadowOf(app.packageManager)
        // The activity "$pkg.Main" is registered with a MAIN/LAUNCHER filter so that launch-intent
        // queries find it; "com.example.skylegends" gets the component
        // "com.example.skylegends.Main".
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        })
        val launcher = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /**
     * The DAO read runs on the IO dispatcher and blocks the test until it returns.
     */
    private fun game(id: String) = runBlocking(Dispatchers.IO) { DBInstance.gameInfoDao.loadGameBeanById(id) }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The topmost shown view with this text (popups sit above the screen), or null. */
    private fun Activity.withText(text: String): View? {
        var found: View? = null
        // The walk is depth first and each match overwrites found, so the match that comes last in
        // view order wins, and views added later, such as popups, come last.
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(window.decorView)
        return found
    }

    private fun Activity.texts(): List<String> {
        val all = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown) all.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(window.decorView)
        return all
    }

    /** Clicks the text, or the list row that holds it. */
    private fun Activity.click(text: String) {
        assertTrue("no \"$text\" on screen: ${texts()}", waitFor({ withText(text) != null }, 10000))
        var v: View = withText(text)!!
        // The loop climbs to the nearest ancestor that has a click listener, but stops below a
        // RecyclerView, so a list row receives the click and the list itself does not.
        while (!v.hasOnClickListeners() && v.parent is View && v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        idle(300)
    }

    private fun toast(): String? {
        val view = ShadowToast.getLatestToast()?.view
        // A toast view may be a TextView or a group whose first TextView child holds the text;
        // without a view, ShadowToast's text is used.
        return (view as? TextView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.firstOrNull { it is TextView } as? TextView })
            ?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }

    /** The VPN service the app asked Android to start, or null. */
    private fun startedService(timeoutMs: Long = 20000): Intent? {
        var next: Intent? = null
        // Each read of nextStartedService removes that intent from the queue, so every call
        // returns the next intent, or null after the timeout.
        waitFor({ shadowOf(app).nextStartedService.also { next = it } != null }, timeoutMs)
        return next
    }

    private var connect: Intent? = null

    /** The proxies of the engine config handed to the last started service. */
    private fun proxies() = connect!!.getStringExtra(BLVpnService.ENGINE_CONFIG_EXTRA)!!.let { Regex("s5://(u\\d+):").findAll(it).map { m -> m.groupValues[1] }.toSet() }

    /** Runs the started CONNECT as Android would (in the service's own process on a phone). */
    private fun runVpn(): ServiceController<BLVpnService> {
        connect = startedService()
        assertEquals(BLVpnService.ACTION_CONNECT, connect?.action)
        // The CONNECT intent is started with startId 1; later commands in command() use startId 2.
        return Robolectric.buildService(BLVpnService::class.java, connect).create().startCommand(0, 1)
    }

    private fun ServiceController<BLVpnService>.command(intent: Intent?) {
        try {
            // withIntent replaces the intent of the running service, so the command reaches the
            // instance that is already connected.
            withIntent(intent).startCommand(0, 2)
        } catch (e: SecurityException) {
            // shutdown() ended the service's process here
        }
    }

    private fun mainLoggedIn(): MainActivity {
        login()
        val main = launchMain()
        // The wait ends once the button is shown and reads click_to_acc. The extra 2 s let the
        // rest of the main screen settle before a test clicks.
        assertTrue(waitFor({ main.findViewById<View>(R.id.innerBtn).isShown && main.text(R.id.InnerText) == main.getString(R.string.click_to_acc) }, 10000))
        idle(2000)
        return main
    }

    private fun accelerate(main: MainActivity): ServiceController<BLVpnService> {
        main.findViewById<View>(R.id.innerBtn).performClick()
        val service = runVpn()
        assertTrue(waitFor({ main.text(R.id.InnerText) == main.getString(R.string.accelerating) }, 20000))
        return service
    }

    @Test
    fun oneClickAccelerationStartsTheVpnAndStops() {
        val main = mainLoggedIn()
        val service = accelerate(main)

        // A second press on the button opens the stop choice; the DISCONNECT it leads to goes to
        // the same service instance.
        main.findViewById<View>(R.id.innerBtn).performClick()
        main.click(main.getString(R.string.stop_acc))
        val disconnect = startedService()
        assertEquals(BLVpnService.ACTION_DISCONNECT, disconnect?.action)
        service.command(disconnect)
        assertTrue(waitFor({ main.text(R.id.InnerText) == main.getString(R.string.click_to_acc) }, 20000))
        // after a normal end the speed feedback dialog asks for a score
        assertTrue(waitFor({ main.findViewById<View>(R.id.tv_submit)?.isShown == true }, 10000))
    }

    @Test
    fun turningTheVpnOffInAndroidStopsTheAcceleration() {
        val main = mainLoggedIn()
        val service = accelerate(main)
        // The revoke callback is called directly on the running service instance.
        service.get().onRevoke() // the user turns the VPN off in Android's settings
        assertTrue(waitFor({ main.text(R.id.InnerText) == main.getString(R.string.click_to_acc) }, 20000))
    }

    @Test
    fun lineChoiceShowsTheHighSpeedTagAndSwitchesTheRunningAcceleration() {
        // The extra screen height lets every row be laid out, since withText only finds views that
        // are shown.
        RuntimeEnvironment.setQualifiers("+h3000dp") // a tall phone: the whole line list fits
        val main = mainLoggedIn()
        main.findViewById<View>(R.id.layout_select_acc_city).performClick()
        main.click(main.getString(R.string.highSpeed) + " Tokyo 01")
        assertEquals("Tokyo 01", main.text(R.id.tv_select_node_value))
        assertEquals(main.getString(R.string.high_node_title), main.text(R.id.tv_select_node_title))
        assertTrue(main.findViewById<View>(R.id.iv_select_node_tag).isShown)

        val first = accelerate(main)
        // Only "u2" may appear in the engine config of the first connection.
        assertEquals(setOf("u2"), proxies()) // the backend's node of the chosen line only
        idle(1000)
        main.findViewById<View>(R.id.layout_select_acc_city).performClick()
        main.click(main.getString(R.string.normal_line) + " Hong Kong 01")
        // refusing the switch keeps the running line
        main.click(main.getString(R.string.cancel))
        assertEquals("Tokyo 01", main.text(R.id.tv_select_node_value))
        // Cancelling must not queue any service intent within 1 s.
        assertNull(startedService(1000))

        main.findViewById<View>(R.id.layout_select_acc_city).performClick()
        main.click(main.getString(R.string.normal_line) + " Hong Kong 01")
        main.click(main.getString(R.string.one_click_switch))
        val force = startedService()
        // The switch first sends DISCONNECT_FORCE to the running service, then a new CONNECT,
        // which gets a fresh service instance at the line below.
        assertEquals(BLVpnService.ACTION_DISCONNECT_FORCE, force?.action)
        first.command(force)
        connect = startedService()
        assertEquals(false, (connect?.getSerializableExtra(BLVpnService.GAME_INFO_EXTRA) as com.zennorix.acc.db.entity.GameInfo).isHighSpeed)
        assertEquals(setOf("u1"), proxies())
        Robolectric.buildService(BLVpnService::class.java, connect).create().startCommand(0, 1)
        assertTrue(waitFor({ main.text(R.id.tv_select_node_value) == "Hong Kong 01" && main.text(R.id.InnerText) == main.getString(R.string.accelerating) }, 20000))
        assertEquals(main.getString(R.string.normal_node_title), main.text(R.id.tv_select_node_title))
    }

    @Test
    fun globalModeWhileAcceleratingReachesTheEngine() {
        val main = mainLoggedIn()
        val service = accelerate(main)
        main.findViewById<View>(R.id.ll_acc_mode).performClick()
        assertTrue(waitFor({ main.findViewById<View>(R.id.view_all_mode)?.isShown == true }, 5000))
        main.findViewById<View>(R.id.view_all_mode).performClick()
        main.findViewById<View>(R.id.tv_confirm).performClick()
        idle(300)
        assertEquals(main.getString(R.string.acc_all_mode_str), main.text(R.id.tv_acc_mode))
        // The mode choice is stored in preferences and also sent to the running service as
        // SMART_MODE; the default of -1 would flag a missing extra.
        assertEquals(1, SPUtils.getInstance().getInt("smartModeSelect"))
        val change = startedService()
        assertEquals(BLVpnService.ACTION_CHANGE_ACC_MODE, change?.action)
        assertEquals(1, change?.getIntExtra(BLVpnService.SMART_MODE, -1))
        service.command(change)
        assertEquals(main.getString(R.string.accelerating), main.text(R.id.InnerText))
    }

    @Test
    fun quickStartListsTheAppsAndLaunchesOne() {
        install("com.example.videostream")
        val main = mainLoggedIn()
        assertEquals(main.getString(R.string.quick_start), main.text(R.id.quickAppsName))
        val row = main.findViewById<RecyclerView>(R.id.quickStartRecyclerView)
        // The test waits until the list holds exactly two rows and then clicks the second one.
        assertTrue("row: ${row.childCount} ${row.adapter?.itemCount}", waitFor({ row.childCount == 2 }, 5000))
        row.getChildAt(1).performClick()
        val quick = nextStarted(5000)
        assertEquals(QuickStartActivity::class.java.name, quick?.component?.className)
        val screen = start(QuickStartActivity::class.java, quick)
        screen.click("Video Stream")
        assertEquals("com.example.videostream", nextStarted(5000)?.component?.packageName)
        // Launching from the quick start screen writes a launch time into game 201's database row.
        assertTrue(game("201")!!.lastLaunchTime > 0)
    }

    @Test
    fun gameDetailAcceleratesLaunchesTheGameAndStops() {
        install("com.example.skylegends")
        val main = mainLoggedIn()
        becomeMember()
        GameDescActivity.start(main, game("101")!!)
        val desc = start(GameDescActivity::class.java, nextStarted(5000))
        assertTrue(waitFor({ desc.findViewById<RecyclerView>(R.id.gameHelp).childCount > 0 }, 5000))
        desc.findViewById<View>(R.id.funBtn).performClick()
        val service = runVpn()
        assertTrue(waitFor({ desc.text(R.id.accStateTip) == desc.getString(R.string.acc_state_tip_ing) }, 20000))
        // The database row changes from state 6 while accelerating to 5 after the stop, as the
        // assertions below check.
        assertEquals(6, game("101")?.gameState)
        // with ACC_OPEN_GAME on (the default) the game starts once accelerated
        assertEquals("com.example.skylegends", nextStarted(5000)?.component?.packageName)
        assertTrue(waitFor({ desc.text(R.id.networkDelayValue).endsWith("ms") }, 10000))

        desc.findViewById<View>(R.id.funBtn).performClick()
        desc.click(desc.getString(R.string.stop_acc))
        // The stop intent is delivered without checking its action first.
        service.command(startedService())
        assertTrue(waitFor({ desc.text(R.id.accStateTip) == desc.getString(R.string.acc_state_tip_yet) }, 20000))
        assertEquals(5, game("101")?.gameState)
    }

    @Test
    fun engineErrorReachesTheScreen() {
        val main = mainLoggedIn()
        val service = accelerate(main)
        var report: EngineMsgReport? = null
        // Guava's EventBus calls the @Subscribe method for each EngineMsgReport posted while the
        // listener is registered.
        val listener = object {
            @Subscribe
            fun on(r: EngineMsgReport) { report = r }
        }
        GuavaBus.register(listener)
        // the native engine reports that it stopped unexpectedly
        try {
            service.get().shutdown(AccStatusCode.ENGINE_ERROR_202)
        } catch (e: SecurityException) {
            // shutdown() ended the service's process here
        }
        assertTrue(waitFor({ main.text(R.id.InnerText) == main.getString(R.string.click_to_acc) }, 20000))
        assertEquals(main.getString(R.string.engine_error_202), toast())
        GuavaBus.unregister(listener)
        // The non-null assertion on report also checks that the shutdown posted a report.
        main.engineMsgReport(report!!) // reads the report as JSON: the tracker's "accelerate failed" event
    }

    @Test
    fun notLoggedInOpensTheLoginScreen() {
        LoginUtils.logout("AccTest")
        idle(200)
        val main = launchMain()
        assertTrue(waitFor({ main.findViewById<View>(R.id.innerBtn).isShown }, 10000))
        main.findViewById<View>(R.id.innerBtn).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(5000)?.component?.className)
        // No VPN service intent may be queued when the user is logged out.
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun nonMemberGetsTheRechargeGuideForAPaidGame() {
        install("com.example.pixelracer")
        val main = mainLoggedIn()
        GameDescActivity.start(main, game("102")!!)
        // The activity is built through its controller rather than started, so the test can pause,
        // stop and destroy it at the end.
        val screen = Robolectric.buildActivity(GameDescActivity::class.java, nextStarted(5000)).setup()
        val desc = screen.get()
        desc.findViewById<View>(R.id.funBtn).performClick()
        assertTrue(waitFor({ desc.withText(desc.getString(R.string.gecharge_guidance_first)) != null }, 10000))
        desc.click(desc.getString(R.string.go_recharge))
        assertEquals(WebActivity::class.java.name, nextStarted(5000)?.component?.className)
        assertNull(startedService(1000))
        screen.pause().stop().destroy() // its wait for a membership ends with the screen
    }

    @Test
    fun refusedVpnConsentLeavesTheButtonIdle() {
        val main = mainLoggedIn()
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.SETUP"))
        main.findViewById<View>(R.id.innerBtn).performClick()
        var ask: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // the system's VPN consent screen
        assertTrue(waitFor({ shadowOf(main).nextStartedActivityForResult.also { ask = it }?.intent?.action == "android.net.vpn.SETUP" }, 10000))
        // Cancelling the consent screen must return the button to click_to_acc without queuing a
        // service intent.
        shadowOf(main).receiveResult(ask!!.intent, Activity.RESULT_CANCELED, null)
        assertTrue(waitFor({ main.text(R.id.InnerText) == main.getString(R.string.click_to_acc) }, 10000))
        assertNull(startedService(1000))
    }
}
