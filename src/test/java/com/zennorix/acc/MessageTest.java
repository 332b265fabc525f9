/*
 * Checks the message centre on the Mine tab: the bell's unread dot, the list that opens from it,
 * and rows that open a page and lower the unread count on the server. The unread count is read
 * straight from MainViewModel through call, so it reflects the server and not the screen. Without
 * a session the list shows its error state.
 */
package com.zennorix.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.zennorix.acc.bean.HotInfo;
import com.zennorix.acc.net.MessageResponse;
import com.zennorix.acc.login.LoginUtils;
import com.zennorix.acc.net.BResponse;
import com.zennorix.acc.ui.MainActivity;
import com.zennorix.acc.ui.mine.activity.MessageActivity;
import com.zennorix.acc.ui.other.activity.WebActivity;
import com.zennorix.acc.vm.MainViewModel;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MessageTest extends MineTestBase {

    /**
     * Fetches page 1, ten per page, through MainViewModel and fails the test unless the server
     * reports success.
     */
    private static MessageResponse<HotInfo> unread() {
        BResponse<MessageResponse<HotInfo>> page = call((s, c) -> new MainViewModel().getMessageList(1, 10, c));
        assertTrue(page.getSuccess());
        return page.getData();
    }

    /** Opens the list row holding this title, as a tap would. */
    private static void open(MessageActivity list, String title) {
        View view = find(list.getWindow().getDecorView(), title);
        assertNotNull("no message " + title, view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
    }

    /** The bell's dot, the list, a tapped message is marked read on the server and opened. */
    @Test
    public void bellOpensMessagesAndTappedOnesAreRead() {
        loginByPhone();
        MainActivity main = mineTab();
        assertTrue("no unread dot", waitFor(() -> main.findViewById(R.id.iv_notice_dot).getVisibility() == View.VISIBLE, 5000));
        // The count is taken before any tap, so the two opens below should lower it by exactly 2.
        int before = unread().getUnReadNum();

        main.findViewById(R.id.iv_notice).performClick();
        MessageActivity list = next(MessageActivity.class);
        assertTrue(waitFor(() -> find(list.getWindow().getDecorView(), "Welcome") != null, 5000));
        assertNotNull(find(list.getWindow().getDecorView(), "Faster lines in Asia"));

        open(list, "Welcome"); // a system message (type 2)
        // A system message opens WebActivity.
        Intent page = nextStarted(5000);
        assertNotNull(page);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        open(list, "Faster lines in Asia"); // a news item (type 1)
        assertNotNull(nextStarted(5000));
        assertEquals(before - 2, unread().getUnReadNum().intValue());
    }

    /** A list that cannot load (no session) shows the error state with a reload button. */
    @Test
    public void failedLoadShowsReload() {
        // Logs out first, so the list request fails and the error state shows.
        LoginUtils.INSTANCE.logout("test");
        idle(100);
        MessageActivity list = start(MessageActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        assertTrue(waitFor(() -> list.findViewById(R.id.layout_net_state).getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_net_reload).getVisibility());
        assertEquals(list.getString(R.string.page_failed_load), ((android.widget.TextView) list.findViewById(R.id.tv_net_state)).getText().toString());
    }
}
