/*
 * Drives the download manager end to end under Robolectric: an update found through a package
 * broadcast, a download whose URL fails, and installing a finished APK. Each test reaches
 * DownloadManagerActivity through openManager and starts DownloadService by hand with runService
 * from the intent the app queued. It then polls the game row in the database through game, and the
 * RecyclerView row through button, until both reach the expected state. Installs are faked in the
 * shadow package manager and announced with a broadcast, and APKs are written under the app's
 * external Download/apks folder.
 */
package com.zennorix.acc

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BasePopupView
import com.zennorix.acc.db.DBInstance
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.download.DownloadService
import com.zennorix.acc.enums.AccState
import com.zennorix.acc.tools.AccView
import com.zennorix.acc.ui.MainActivity
import com.zennorix.acc.ui.WelcomeActivity
import com.zennorix.acc.ui.other.activity.DownloadManagerActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class DownloadTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun updateFromTheDownloadManagerDownloadsTheApk() {
        com.zennorix.acc.tools.SP.appSp.put("APP_USER_PRIVACY", false)
        start(WelcomeActivity::class.java, Intent(app, WelcomeActivity::class.java))
        // MainActivity is built from the intent that WelcomeActivity started, so it receives
        // whatever data the welcome flow passed on.
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(20000)).setup()
        // an older Sky Legends is on the phone: the package receiver marks it updatable
        installPackage("com.example.skylegends", 50)
        // State 4 is what the row later shows as AccState.UPDATE; waiting here keeps the manager
        // from opening before the receiver has written it.
        assertTrue(waitFor({ game("101").gameState == 4 }, 5000))

        // The deep link with sub_page=download goes to the running MainActivity; openManager then
        // checks that the next started activity is DownloadManagerActivity.
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("accapp://vendor.example/main?sub_page=download")))
        val manager = openManager(nextStarted(5000))
        val list = manager.findViewById<RecyclerView>(R.id.downloadRecyclerView)
        assertTrue(waitFor({ list.button("Sky Legends")?.getAccState() == AccState.UPDATE }, 5000))
        list.button("Sky Legends")!!.performClick()
        // The click only queues a service start; runService builds DownloadService from that
        // queued intent.
        val service = shadowOf(runService())
        // the ongoing notification, caught between the download's start and its end
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 20000
        while (service.lastForegroundNotification == null && System.currentTimeMillis() < end) {
            // Runs one main-looper task at a time instead of idling the looper, so the loop stops
            // as soon as the foreground notification exists. Idling through could run the download
            // to its end, and the notifications are expected to be gone by then. When nothing is
            // queued, the short sleep lets background work post more.
            if (looper.isIdle) Thread.sleep(20) else looper.runOneTask()
        }
        assertEquals("Downloading:Sky Legends", service.lastForegroundNotification.extras.getString(Notification.EXTRA_TEXT))

        // State 3 is what the row shows as AccState.INSTALL; the file is named after the package,
        // so com.example.skylegends gives com.example.skylegends.apk.
        assertTrue("download did not finish", waitFor({ game("101").gameState == 3 }, 20000))
        val apk = File(game("101").nativeFilePatch!!)
        assertEquals("com.example.skylegends.apk", apk.name)
        assertTrue(apk.isFile)
        assertTrue(list.rows(), waitFor({ list.button("Sky Legends")?.getAccState() == AccState.INSTALL }, 5000))
        assertTrue("the service stays in the foreground", service.isForegroundStopped && service.isStoppedBySelf)
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())

        // edit, select all, delete: the APK goes and the older copy on the phone leaves it updatable
        manager.findViewById<View>(R.id.tv_edit).performClick()
        manager.findViewById<View>(R.id.selectAll).performClick()
        manager.findViewById<View>(R.id.delete).performClick()
        idle(300)
        popup(manager).findViewById<View>(R.id.positive).performClick()
        // Deleting the APK leaves version 50 installed, so the game falls back to state 4 rather
        // than 0.
        assertTrue(waitFor({ !apk.exists() && game("101").gameState == 4 }, 5000))
        main.close()
    }

    @Test
    fun failedDownloadDeletesTheFileAndResetsTheState() {
        launchMain()
        // A leftover file at the path the failed download would use; the failure is expected to
        // delete it.
        val stale = apk("com.example.castlesiege.apk")
        save(game("103").apply {
            gameState = 1
            nativeFileDownloadProgress = 30
            nativeFilePatch = stale.path
            // the update host serves no such file
            gameDownloadUrl = "https://update.primary.example/games/com.example.castlesiege.zip"
        })
        val list = openManager(Intent(app, DownloadManagerActivity::class.java)).findViewById<RecyclerView>(R.id.downloadRecyclerView)
        assertTrue(waitFor({ list.button("Castle Siege") != null }, 5000))
        list.button("Castle Siege")!!.performClick()
        runService()

        // A failed download resets everything: state 0, no file path, progress back from 30 to 0,
        // and the row leaves the list.
        assertTrue(waitFor({ game("103").let { it.gameState == 0 && it.nativeFilePatch == null } }, 10000))
        assertEquals(0, game("103").nativeFileDownloadProgress)
        assertFalse(stale.exists())
        assertTrue(waitFor({ list.button("Castle Siege") == null }, 5000))
    }

    @Test
    fun installingADownloadedGameAsksPermissionThenInstallsIt() {
        launchMain()
        val file = apk("com.example.pixelracer.apk")
        save(game("102").apply {
            gameState = 3
            nativeFilePatch = file.path
        })
        val manager = openManager(Intent(app, DownloadManagerActivity::class.java))
        val list = manager.findViewById<RecyclerView>(R.id.downloadRecyclerView)
        assertTrue(waitFor({ list.button("Pixel Racer")?.getAccState() == AccState.INSTALL }, 5000))

        // no permission to install unknown apps yet: the app explains and opens the setting
        list.button("Pixel Racer")!!.performClick()
        idle(300)
        popup(manager).findViewById<View>(R.id.positive).performClick()
        // Without install permission, the click shows an explaining popup whose positive button
        // opens the per-app unknown-sources setting.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, nextStarted(2000).action)

        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        idle(600)
        list.button("Pixel Racer")!!.performClick()
        val install = nextStarted(2000)
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The APK goes to the installer as a content URI under this FileProvider authority, not as
        // a file path.
        assertEquals("com.zennorix.acc.utilcode.fileprovider", install.data!!.authority)

        // the system installs it: the game can be accelerated and its APK is removed
        installPackage("com.example.pixelracer", 100)
        assertTrue(waitFor({ game("102").gameState == 5 && !file.exists() }, 5000))
        assertTrue(list.rows(), waitFor({ list.button("Pixel Racer")?.getAccState() == AccState.ACC }, 5000))
    }

    private fun openManager(intent: Intent): DownloadManagerActivity {
        assertEquals(DownloadManagerActivity::class.java.name, intent.component!!.className)
        // a tall screen, so that every row of the three sections is laid out
        RuntimeEnvironment.setQualifiers("+h3000dp")
        return start(DownloadManagerActivity::class.java, intent)
    }

    /** Runs the download service with the intent the app sent it. */
    private fun runService(): DownloadService {
        val intent = shadowOf(app).nextStartedService
        assertEquals(DownloadService::class.java.name, intent.component!!.className)
        // Runs create, then onStartCommand with flags 0 and start id 1, and returns the live
        // service so its shadow can be inspected.
        return Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, 1).get()
    }

    /** The system installs (or updates) a package and tells the apps. */
    private fun installPackage(pkg: String, version: Int) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            @Suppress("DEPRECATION")
            versionCode = version
            versionName = "$version.0"
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        })
        // The package name travels in a package: URI, as in the system's own broadcast; a version
        // of 50 gives versionName 50.0.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$pkg")))
    }

    private fun apk(name: String) = File(app.getExternalFilesDir(null), "Download/apks/$name").apply {
        parentFile!!.mkdirs()
        writeText("apk")
    }

    /**
     * Blocks the test thread on the IO dispatcher; !! makes a missing game row fail the test at
     * once.
     */
    private fun game(id: String): GameInfo = runBlocking(Dispatchers.IO) { DBInstance.gameInfoDao.loadGameBeanById(id)!! }

    private fun save(game: GameInfo) = runBlocking(Dispatchers.IO) { DBInstance.gameInfoDao.updateGames(game) }
}

/**
 * Pre-order walk: the view itself first, then each child's subtree in child order.
 */
private fun View.all(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

/** The action button of the shown row of the game, or null. */
private fun RecyclerView.button(title: String): AccView? =
    (0 until childCount).map { getChildAt(it) }
        .firstOrNull { r -> r.all().any { it is TextView && it.text.toString() == title } }
        ?.findViewById(R.id.funBtn)

/**
 * Takes the last shown BasePopupView in that walk, so with stacked popups the one latest in child
 * order wins; last throws NoSuchElementException if none is shown.
 */
private fun popup(activity: android.app.Activity): View =
    activity.window.decorView.all().last { it is BasePopupView && it.isShown }

/**
 * Used only as an assertion message: one name/state/shown triple per attached row, for example Sky
 * Legends/UPDATE/true.
 */
private fun RecyclerView.rows(): String = (0 until childCount).joinToString { i ->
    val r = getChildAt(i)
    r.findViewById<TextView>(R.id.gameName)?.text.toString() + "/" + r.findViewById<AccView>(R.id.funBtn)?.getAccState() + "/" + r.isShown
}
