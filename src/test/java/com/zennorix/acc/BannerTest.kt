/*
 * Checks what banner clicks open. The first test logs in by email through the loopback backend,
 * opens MainActivity on the game tab, polls for a clickable banner image on the my-games page, and
 * checks that the web page it starts carries the login token. The second test calls
 * BannerUtils.bannerClick directly with banners built from JSON. It checks that the url type
 * chooses between a browser view intent and WebActivity, and that a login-first banner sends a
 * logged-out user to LoginActivity.
 */
package com.zennorix.acc

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.gson.Gson
import com.zennorix.acc.bean.BannerX
import com.zennorix.acc.enums.BannerType
import com.zennorix.acc.enums.MainType
import com.zennorix.acc.login.LoginActivity
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.stub.backend.Backend
import com.zennorix.acc.tools.BannerUtils
import com.zennorix.acc.tools.MainTabView
import com.zennorix.acc.ui.game.frgament.GameFragment
import com.zennorix.acc.ui.game.frgament.GameMineFragment
import com.zennorix.acc.ui.other.activity.WebActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BannerTest : AppTest() {

    @Test
    fun myGamesBannerOpensItsPageWithTheToken() {
        // Logging in before the launch means the main screen starts with a token, which the banner
        // page's URL is expected to carry.
        logIn(backend)
        val main = launchMain()
        main.findViewById<MainTabView>(R.id.tab_view).selectTab(MainType.GAME)
        idle(300)
        // single() fails unless exactly one GameFragment is attached.
        val game = main.supportFragmentManager.fragments.filterIsInstance<GameFragment>().single()
        val banner = game.childFragmentManager.fragments.single { it is GameMineFragment }.requireView().findViewById<View>(R.id.banner)
        var page: View? = null
        // The banner can be shown before its pages are built, so this polls for up to 5 s; also()
        // stores the matching view in page as a side effect of the check.
        assertTrue("no banner of the group", waitFor({ banner.isShown && banner.all().firstOrNull { it is ImageView && it.hasOnClickListeners() }.also { page = it } != null }, 5000))

        page!!.performClick()
        val web = nextStarted(2000)
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // the stand-in numbers its banners in the order of the groups asked for: my games is the third
        val url = Uri.parse(web.getStringExtra("WEB_URL"))
        assertEquals("/m/activity/banner3", url.path)
        assertEquals(LoginUtils.getToken(), url.getQueryParameter("token"))
    }

    @Test
    fun bannerClicksGoByTypeAndAskForLoginFirst() {
        val main = launchMain()
        // Logging out after the launch is what makes the login-first banner below divert to
        // LoginActivity; the idle lets observers of the login state run.
        LoginUtils.logout("test")
        idle(100)
        // url_type 1 with a URL is expected to become an ACTION_VIEW intent with that URL as its
        // data, so the page opens outside the app.
        BannerUtils.bannerClick(main, BannerType.GAME_MY, banner(1, 0, "https://www.tertiary.example/news"))
        val browser = nextStarted(2000)
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.tertiary.example/news", browser.dataString)

        // url_type 3 opens WebActivity even with no URL, marked by the WEB_SOURCE extra.
        BannerUtils.bannerClick(main, BannerType.GAME_MY, banner(3, 0, null))
        val member = nextStarted(2000)
        assertEquals(WebActivity::class.java.name, member.component!!.className)
        assertTrue(member.getBooleanExtra("WEB_SOURCE", false))

        // Although url_type 2 would open a page, is_login_enter 1 with no user logged in leads to
        // LoginActivity instead.
        BannerUtils.bannerClick(main, BannerType.GAME_MY, banner(2, 1, "https://web.secondary.example/m/activity/gift"))
        assertEquals(LoginActivity::class.java.name, nextStarted(2000).component!!.className)
    }

    /**
     * Gson().toJson(null) yields the JSON literal null, so a null url gives "url":null rather than
     * a quoted string.
     */
    private fun banner(urlType: Int, loginFirst: Int, url: String?): BannerX =
        Gson().fromJson("{\"url_type\":$urlType,\"is_login_enter\":$loginFirst,\"url\":${Gson().toJson(url)},\"title\":\"Offer\"}", BannerX::class.java)
}

/**
 * Depth-first list of the view and every descendant, the view itself first.
 */
private fun View.all(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

private fun logIn(backend: Backend) {
    // The nanoTime suffix gives each call an address not used before in this run.
    val mail = "banner${System.nanoTime()}@mail.example"
    runBlocking {
        // sendEmailSmsCode returns the key that loginRequest needs, and backend.lastCode reads the
        // code the backend issued to that address.
        val key = LoginUtils.sendEmailSmsCode(mail, "", "")!!
        assertTrue(LoginUtils.loginRequest(mail, backend.lastCode(mail), key))
    }
    // Runs the main-looper tasks queued by the login, so the login state is settled before any
    // activity starts.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}
