package com.zennorix.acc

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zennorix.acc.login.LoginActivity
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.stub.backend.Backend
import com.zennorix.acc.tools.LanguageTools
import com.zennorix.acc.ui.other.activity.WebActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class WebTest : AppTest() {
    /**
     * A getter rather than a stored value, so each access reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun pageGetsTokenAndLanguageAndCloses() {
        logIn(backend)
        launchMain()
        val web = open { WebActivity.start(app, "Help", "https://web.secondary.example/m/help") }
        // The loaded URL keeps the given path and gains token and lang query parameters equal to
        // LoginUtils' token and LanguageTools' language string.
        val url = Uri.parse(shadowOf(web.webView()).lastLoadedUrl)
        assertEquals("/m/help", url.path)
        assertEquals(LoginUtils.getToken(), url.getQueryParameter("token"))
        assertEquals(LanguageTools.getAppLangString(), url.getQueryParameter("lang"))
        // a link to another site (a payment provider's) loads here without the app's bridge
        val page = web.webView()
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://pay.provider.example/checkout")
        assertEquals("https://pay.provider.example/checkout", shadowOf(page).lastLoadedUrl)
        assertNull(shadowOf(page).getJavascriptInterface("bilin"))
        // Loading the app's own host again puts the bilin interface back.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://web.secondary.example/m/help")
        assertNotNull(shadowOf(page).getJavascriptInterface("bilin"))

        assertTrue(shadowOf(web.webView()).webViewClient.shouldOverrideUrlLoading(web.webView(), "bilin://webFinish"))
        assertTrue(web.isFinishing)
    }

    @Test
    fun pageLinkToLoginOpensLoginWhenLoggedOut() {
        launchMain()
        LoginUtils.logout("test")
        idle(100)
        val web = open { WebActivity.start(app, "Help", "https://web.secondary.example/m/help") }
        shadowOf(web.webView()).webViewClient.shouldOverrideUrlLoading(web.webView(), "bilin://login")
        assertEquals(LoginActivity::class.java.name, nextStarted(2000).component!!.className)
        assertTrue(web.isFinishing)
    }

    @Test
    fun memberPageBackShowsTheOfferFirst() {
        logIn(backend)
        launchMain()
        val web = open { WebActivity.startMember(app) }
        assertEquals("/m/recharge", Uri.parse(shadowOf(web.webView()).lastLoadedUrl).path)

        // The first back press on the member page opens a dialog and leaves the page running.
        web.onBackPressed()
        assertTrue("no offer popup", waitFor({ ShadowDialog.getLatestDialog()?.isShowing == true }, 5000))
        assertFalse(web.isFinishing)
    }

    @Test
    fun fileChooserHandsThePickedPictureToThePage() {
        launchMain()
        // Camera and image permissions are granted beforehand, so the chooser can go straight on
        // to the gallery.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val web = open { WebActivity.start(app, "Feedback", "https://web.secondary.example/m/feedBackBlin") }
        var picked: Array<Uri>? = null
        val chooser = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT)
        }
        // onShowFileChooser must accept the request by returning true; the ValueCallback keeps
        // whatever URIs the page would receive.
        assertTrue(shadowOf(web.webView()).webChromeClient.onShowFileChooser(web.webView(), ValueCallback { picked = it }, chooser))
        idle(300)
        assertNotNull("the gallery did not open", nextStarted(2000))

        // the user picks a picture in the gallery
        val photo = File(app.cacheDir, "photo.jpg").apply { writeText("jpg") }
        // The gallery's answer is fed through the picture selector's shared config listener, as if
        // one picture at photo's path had been chosen. The page must then get exactly one URI from
        // the app's file provider.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = photo.path }))
        assertEquals("com.zennorix.acc.fileProvider", picked!!.single().authority)
    }

    private fun open(startIt: () -> Unit): WebActivity {
        // startIt only records a start; the intent is checked to target WebActivity and then
        // started for real.
        startIt()
        val intent = nextStarted(2000)
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        return start(WebActivity::class.java, intent)
    }
}

private fun WebActivity.webView(): WebView = findViewById(R.id.web_view)

private fun logIn(backend: Backend) {
    // A unique mail per call; runBlocking runs the code request and login to completion on the
    // test thread. Idling the main looper afterwards delivers the posted login-state updates
    // before the test goes on.
    val mail = "web${System.nanoTime()}@mail.example"
    runBlocking {
        val key = LoginUtils.sendEmailSmsCode(mail, "", "")!!
        assertTrue(LoginUtils.loginRequest(mail, backend.lastCode(mail), key))
    }
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}
