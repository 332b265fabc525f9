/*
 * Exercises the game tab on top of the list that the splash stores. It covers the ranked download
 * list with its progress and detail page, deleting a history game from my games by long press, and
 * retrying from the empty state when nothing was cached. The tests reach GameFragment's child
 * pages with view(), find list rows by their text with row() and the topmost popup with popup(),
 * and read the database on the IO dispatcher through io(). launchMainController serves the tests
 * that pause, resume or close MainActivity themselves.
 */
package com.zennorix.acc

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.lxj.xpopup.core.BasePopupView
import com.zennorix.acc.acc.AccDiskCacheTools
import com.zennorix.acc.db.DBInstance
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.enums.AccState
import com.zennorix.acc.enums.MainType
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.stub.backend.Backend
import com.zennorix.acc.tools.AccView
import com.zennorix.acc.tools.GameTools
import com.zennorix.acc.tools.MainTabView
import com.zennorix.acc.ui.MainActivity
import com.zennorix.acc.ui.WelcomeActivity
import com.zennorix.acc.ui.acc.activity.GameDescActivity
import com.zennorix.acc.ui.game.frgament.GameDownloadFragment
import com.zennorix.acc.ui.game.frgament.GameFragment
import com.zennorix.acc.ui.game.frgament.GameMineFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class GameTest : AppTest() {

    @Test
    fun rankedListFollowsGameStatesAndOpensTheDetail() {
        logIn(backend)
        val game = openGameTab(launchMain())
        // "add" on my games turns to the download page, whose ranked list replaces the skeleton
        game.view(GameMineFragment::class.java).findViewById<View>(R.id.nativeAdd).performClick()
        // The RecyclerView is looked up again on each call instead of being held, so each check
        // reads the page's current view.
        val list = { game.view(GameDownloadFragment::class.java).findViewById<RecyclerView>(R.id.recyclerView) }
        assertTrue("no ranked list", waitFor({ list().row("Sky Legends") != null }, 10000))
        // The corner label of the top-ranked game reads "1".
        assertEquals("1", list().row("Sky Legends")!!.findViewById<TextView>(R.id.corner).text.toString())
        assertEquals(AccState.ACC, list().row("Sky Legends")!!.findViewById<AccView>(R.id.funBtn).getAccState())

        // a download in progress reaches the row over the bus
        val sky = io { DBInstance.gameInfoDao.loadGameBeanById("101")!! }
        // State 2 with progress 40 is written and posted through GameTools, and the row's button
        // should then show 40/100 = 0.4.
        sky.gameState = 2
        sky.nativeFileDownloadProgress = 40
        GameTools.upDateGameStateToDBAndEvent(sky)
        assertTrue(waitFor({ list().row("Sky Legends")?.findViewById<AccView>(R.id.funBtn)?.getProgressAcc() == 0.4 }, 5000))

        // Clicking the row starts GameDescActivity with the game passed as a Serializable extra
        // under GAME_INFO.
        list().row("Sky Legends")!!.performClick()
        val detail = nextStarted(5000)
        assertEquals(GameDescActivity::class.java.name, detail.component!!.className)
        assertEquals("101", (detail.getSerializableExtra(GameDescActivity.GAME_INFO) as GameInfo).id)
    }

    @Test
    fun myGameDeletedByLongPressStaysGoneAfterResume() {
        // The controller is kept so the test can pause and resume MainActivity and close it
        // itself.
        val controller = launchMainController()
        // The history entry is added before the tab opens, so my games is expected to list Ocean
        // Quest on its first load.
        AccDiskCacheTools.addHistoryGame(GameInfo().apply { id = "104" })
        val game = openGameTab(controller.get())
        val mine = { game.view(GameMineFragment::class.java).findViewById<RecyclerView>(R.id.nativeRecyclerView) }
        val hot = game.view(GameMineFragment::class.java).findViewById<RecyclerView>(R.id.hotRecyclerView)
        assertTrue("history game not listed", waitFor({ mine().row("Ocean Quest") != null }, 10000))
        // Waiting for the hot list as well means the page has finished loading before the long
        // press.
        assertTrue("hot games not listed", waitFor({ hot.row("Sky Legends") != null }, 5000))

        // The long press opens a popup with delete; its confirmation is a second popup, which
        // popup() picks as the last shown one.
        mine().row("Ocean Quest")!!.performLongClick()
        idle(200)
        popup(controller.get()).findViewById<View>(R.id.delete).performClick()
        idle(200)
        popup(controller.get()).findViewById<View>(R.id.positive).performClick()
        // Deleting keeps the database row and sets ignoreNativeShow on it.
        assertTrue(waitFor({ io { DBInstance.gameInfoDao.loadGameBeanById("104")!!.ignoreNativeShow } }, 5000))
        assertTrue(waitFor({ mine().row("Ocean Quest") == null }, 2000))

        // Resuming reloads my games, and the hidden game must not come back.
        controller.pause().resume()
        idle(1000)
        assertEquals(null, mine().row("Ocean Quest"))
        // This activity was not built through start(), so closeActivities does not close it.
        controller.close()
    }

    @Test
    fun emptyStateRetryLoadsTheGameList() {
        // The lambda runs after the splash has started MainActivity's intent but before
        // MainActivity is created, so the game tab finds neither cached entry.
        val controller = launchMainController {
            // the splash got no game list: nothing is cached for the game tab
            CacheMemoryStaticUtils.remove("GO_HOME_BEAN")
            CacheMemoryStaticUtils.remove("GAME_All_MAP")
        }
        val game = openGameTab(controller.get())
        val empty = game.requireView().findViewById<View>(R.id.layout_empty)
        // The empty state only appears once the tab's loading gives up, so the wait is long.
        assertTrue("no empty state after 15 s", waitFor({ empty.isShown }, 40000))

        // The retry action reloads the list, which hides the empty layout.
        game.requireView().findViewById<View>(R.id.error_action).performClick()
        assertTrue("retry did not load the list", waitFor({ !empty.isShown }, 10000))
        // After the retry, add must open a download page whose ranked list loads.
        game.view(GameMineFragment::class.java).findViewById<View>(R.id.nativeAdd).performClick()
        assertTrue(waitFor({ game.view(GameDownloadFragment::class.java).findViewById<RecyclerView>(R.id.recyclerView).row("Sky Legends") != null }, 10000))
        controller.close()
    }

    private fun openGameTab(main: MainActivity): GameFragment {
        // Selecting the tab creates GameFragment, and the idle lets it attach before it is looked
        // up.
        main.findViewById<MainTabView>(R.id.tab_view).selectTab(MainType.GAME)
        idle(300)
        return main.supportFragmentManager.fragments.filterIsInstance<GameFragment>().single()
    }

    /** The splash, then MainActivity under a controller (for pause/resume). */
    private fun launchMainController(beforeMain: () -> Unit = {}): org.robolectric.android.controller.ActivityController<MainActivity> {
        // This repeats launchMain's start, but builds MainActivity with its own controller and
        // leaves it out of start()'s list.
        com.zennorix.acc.tools.SP.appSp.put("APP_USER_PRIVACY", false)
        start(WelcomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java))
        val main = nextStarted(20000)
        assertNotNull(main)
        // Runs after the splash's next activity is known but before MainActivity is set up.
        beforeMain()
        return Robolectric.buildActivity(MainActivity::class.java, main).setup()
    }
}

private fun GameFragment.view(page: Class<*>): View =
    childFragmentManager.fragments.single { page.isInstance(it) }.requireView()

/**
 * Runs the block on the IO dispatcher and waits for its result, for database reads off the test
 * thread.
 */
private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

private fun View.all(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

/** The shown row of the list that holds the text, or null. */
private fun RecyclerView.row(text: String): View? =
    (0 until childCount).map { getChildAt(it) }.firstOrNull { r -> r.all().any { it is TextView && it.text.toString() == text } }

private fun popup(activity: android.app.Activity): View =
    activity.window.decorView.all().last { it is BasePopupView && it.isShown }

private fun logIn(backend: Backend) {
    val mail = "game${System.nanoTime()}@mail.example"
    runBlocking {
        val key = LoginUtils.sendEmailSmsCode(mail, "", "")!!
        assertTrue(LoginUtils.loginRequest(mail, backend.lastCode(mail), key))
    }
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    // A non-empty token confirms the login took effect in LoginUtils.
    assertFalse(LoginUtils.getToken().isEmpty())
}
