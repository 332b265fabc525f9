/*
 * Opens the search screen from the main shell and checks the list in its RecyclerView. It covers
 * the Popular section, results that follow the typed text, history saved when the search action
 * fires, and a report of a missing game reaching the backend. The file-level helpers find rows and
 * texts by walking view trees. logIn signs in by email through LoginUtils before the report.
 */
package com.zennorix.acc

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BasePopupView
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.stub.backend.Backend
import com.zennorix.acc.tools.SP
import com.zennorix.acc.ui.other.activity.SearchActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchTest : AppTest() {

    @Test
    fun searchFindsAStoredGameAndKeepsTheKey() {
        val search = openSearch()
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue("no hot games", waitFor({ list.row("Popular") != null }, 5000))

        search.findViewById<EditText>(R.id.et_text).setText("racer")
        // Setting the text alone, without the search action, must bring up the results section.
        assertTrue(waitFor({ list.row("Search results")?.shows("Pixel Racer") == true }, 5000))

        search.findViewById<EditText>(R.id.et_text).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The history is stored under SEARCH_HISTORY_DATA as a JSON array of keys.
        assertEquals("[\"racer\"]", SP.appSp.getString("SEARCH_HISTORY_DATA"))
        assertTrue("history not shown", waitFor({ list.row("racer") != null }, 2000))
    }

    @Test
    fun searchWithoutMatchClearsTheResults() {
        val search = openSearch()
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        search.findViewById<EditText>(R.id.et_text).setText("sky")
        assertTrue(waitFor({ list.row("Search results") != null }, 5000))

        search.findViewById<EditText>(R.id.et_text).setText("skyz")
        // A key with no match must remove the earlier results and leave the Popular section.
        assertTrue("old results stay", waitFor({ list.row("Search results") == null }, 5000))
        assertNotNull(list.row("Popular"))
    }

    @Test
    fun reportingAMissingGameSendsItToTheBackend() {
        logIn(backend)
        val search = openSearch()
        search.findViewById<EditText>(R.id.et_text).setText("Dragon Saga")
        search.findViewById<View>(R.id.tv_report).performClick()
        idle(300)
        // all() lists parents before children, and the last shown BasePopupView in that order is
        // taken as the report dialog.
        val dialog = search.window.decorView.all().last { it is BasePopupView && it.isShown }
        assertEquals("Dragon Saga", dialog.findViewById<EditText>(R.id.et_text).text.toString())
        dialog.findViewById<View>(R.id.tv_right).performClick()
        // The stored report must carry the typed name as contact_desc.
        assertTrue(waitFor({ backend.reported("game").any { it.contains("\"contact_desc\":\"Dragon Saga\"") } }, 5000))
        assertNull(search.window.decorView.all().lastOrNull { it is BasePopupView && it.isShown })
    }

    /** The search button of the main shell, and the screen it opens. */
    private fun openSearch(): SearchActivity {
        launchMain().findViewById<View>(R.id.iv_search).performClick()
        val intent = nextStarted(5000)
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        return start(SearchActivity::class.java, intent)
    }
}

/**
 * Parent first, then children in order. Visibility is not checked, so hidden views are included.
 */
private fun View.all(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

private fun View.shows(text: String) = all().any { it is TextView && it.text.toString() == text }

/**
 * Only children currently attached to the list are searched, so a row scrolled out of view is not
 * found.
 */
private fun RecyclerView.row(text: String): View? =
    (0 until childCount).map { getChildAt(it) }.firstOrNull { it.shows(text) }

private fun logIn(backend: Backend) {
    // nanoTime keeps the address unique across calls.
    val mail = "search${System.nanoTime()}@mail.example"
    runBlocking {
        val key = LoginUtils.sendEmailSmsCode(mail, "", "")!!
        assertTrue(LoginUtils.loginRequest(mail, backend.lastCode(mail), key))
    }
    // Runs what the login posted to the main thread before the test goes on.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}
