/*
 * Exercises the Mine tab after a phone sign-in: orders, CD key redemption, the invite row and its
 * share page, log reporting, and help. Some state is set up on the server directly, through Api or
 * the test backend, and the screen is then checked for it. Rows are tapped by title through the
 * list that holds them, and pages opened in WebActivity are checked by the URL in the WEB_URL
 * extra.
 */
package com.zennorix.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zennorix.acc.bean.PlaceOrder;
import com.zennorix.acc.bean.UserBean;
import com.zennorix.acc.login.LoginUtils;
import com.zennorix.acc.net.Api;
import com.zennorix.acc.net.BResponse;
import com.zennorix.acc.net.log.LogXUtil;
import com.zennorix.acc.tools.LogUpdateUtil;
import com.zennorix.acc.tools.SP;
import com.zennorix.acc.tools.XLog;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zennorix.acc.ui.MainActivity;
import com.zennorix.acc.ui.mine.activity.MyOrderActivity;
import com.zennorix.acc.ui.other.activity.WebActivity;
import java.io.File;
import java.io.FileWriter;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MineTest extends MineTestBase {

    private static UserBean user() {
        // The user currently published by LoginUtils, or null when signed out.
        return LoginUtils.INSTANCE.getLoginState().getValue();
    }

    private static File writeLog() throws Exception {
        // Writes one line into a file in the logcat log folder and creates the folder first, so
        // the upload has exactly this file to send.
        File log = new File(LogUpdateUtil.INSTANCE.getLogcatFilePath(), "app_test.log");
        log.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(log)) {
            out.write("a log line\n");
        }
        return log;
    }

    private static Intent startedWeb() {
        // Waits up to 5 s for the next started intent and requires it to target WebActivity.
        Intent web = nextStarted(5000);
        assertNotNull(web);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        return web;
    }

    /** My orders, empty at first, then with the order the user placed. */
    @Test
    public void ordersShowEmptyStateThenThePlacedOrder() {
        loginByPhone();
        MainActivity main = mineTab();
        click(main, R.string.my_order);
        MyOrderActivity empty = next(MyOrderActivity.class);
        // Before any order exists, the empty or net-state layout shows.
        assertTrue(waitFor(() -> empty.findViewById(R.id.layout_net_state).getVisibility() == View.VISIBLE, 5000));

        // Places the order straight through the API with the session token, then opens My orders
        // again to see it.
        BResponse<PlaceOrder> placed = Api.INSTANCE.getApiService().placeOrder(Map.of(
                "account_token", LoginUtils.INSTANCE.getToken(), "package_id", 2, "price_id", 21, "pay_type", 33));
        assertTrue(placed.getSuccess());
        click(main, R.string.my_order);
        MyOrderActivity orders = next(MyOrderActivity.class);
        // The row text is built from the same format string as the screen, so the test matches it
        // exactly.
        String number = orders.getString(R.string.order_number, placed.getData().getOrderNo());
        assertTrue(waitFor(() -> find(orders.getWindow().getDecorView(), number) != null, 5000));
        assertNotNull(find(orders.getWindow().getDecorView(), orders.getString(R.string.add_time, "30"))); // a 1-month package
    }

    /** A CD key redeems once and adds membership; a used or unknown key is refused. */
    @Test
    public void cdKeyRedeemsOnce() {
        // The key is issued before sign-in.
        String key = backend.issueCdKey(120);
        loginByPhone();
        MainActivity main = mineTab();
        // A non-member sees the default VIP text and no member title.
        assertTrue(main.findViewById(R.id.tv_vip_text).isShown() && !main.findViewById(R.id.tv_member_title).isShown());
        click(main, R.string.cdk_convert);
        EditText input = main.findViewById(R.id.et_cdkey);
        TextView confirm = main.findViewById(R.id.tv_confirm);
        // Confirm stays off until a key is typed.
        assertFalse(confirm.isEnabled());
        // The surrounding spaces are trimmed from the input.
        input.setText(" " + key + " ");
        assertEquals(key, input.getText().toString());
        confirm.performClick();
        // Once the key is redeemed, the button's text changes to Confirm and the dialog shows the
        // redeem result.
        assertTrue(waitFor(() -> main.getString(R.string.confirm).equals(confirm.getText().toString()), 5000));
        assertEquals(main.getResources().getString(R.string.cdk_redeem_time, 2),
                ((TextView) main.findViewById(R.id.tv_confirm_content)).getText().toString());
        // Waits for the refreshed user to carry the member flag.
        assertTrue(waitFor(() -> user().isOrdinarySecond(), 5000));
        assertTrue(main.findViewById(R.id.tv_member_title).isShown() && !main.findViewById(R.id.tv_vip_text).isShown()); // the member title replaces the default one
        idle(600); // the button ignores a second tap within 500 ms
        confirm.performClick();
        idle(300);
        // The second tap closes the dialog, so its button is gone from the window.
        assertEquals(null, main.findViewById(R.id.tv_confirm));

        // The redeemed key is refused on a second try.
        click(main, R.string.cdk_convert);
        EditText again = main.findViewById(R.id.et_cdkey);
        again.setText(key);
        main.findViewById(R.id.tv_confirm).performClick();
        assertTrue(waitFor(() -> "This CD key has already been used".equals(toast()), 5000));
        again.setText("NOSUCHKEY");
        // Waits out the 500 ms tap guard again before the unknown key is sent.
        idle(600);
        main.findViewById(R.id.tv_confirm).performClick();
        assertTrue(waitFor(() -> "This CD key does not exist".equals(toast()), 5000));
    }

    /** A new invitee puts a red tip on the invite row; the row opens the invite page with the session, and its share offers the channels. */
    @Test
    public void inviteRowTipsNewInvitesAndSharePageShares() {
        // The backend records an invitee for this phone before the tab is opened, so the red tip
        // should show.
        String phone = loginByPhone();
        backend.inviteJoined(phone);
        MainActivity main = mineTab();
        // The tip sits beside the row's title, under the title view's parent.
        View tip = ((View) row(main, R.string.invite_to_reward_vip).getParent()).findViewById(R.id.tv_red_tip);
        assertTrue(waitFor(() -> tip.getVisibility() == View.VISIBLE, 5000));

        click(main, R.string.invite_to_reward_vip);
        Intent started = startedWeb();
        Uri page = Uri.parse(started.getStringExtra("WEB_URL"));
        assertEquals("/m/activity/acquisition", page.getPath());
        assertEquals(LoginUtils.INSTANCE.getToken(), page.getQueryParameter("token"));
        // Opening the invite page stores the invite count seen, here 1.
        assertEquals(1, SP.INSTANCE.getAppSp().getInt("INVITE_COUNT", 0));

        // The page asks the app to share through the "bilin" bridge; WhatsApp is not installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        WebActivity web = start(WebActivity.class, started);
        // ShadowWebView returns the object registered under that name with addJavascriptInterface.
        Object bridge = shadowOf((android.webkit.WebView) findWebView(web.getWindow().getDecorView())).getJavascriptInterface("bilin");
        String link = "https://web.secondary.example/m/activity/acquisition?code=42";
        ((com.zennorix.acc.tools.JavascriptInterfaceUtils) bridge).webCallback("{\"eventName\":\"webShare\",\"data\":{\"shareActivityId\":\"1\","
                + "\"shareTitle\":\"Join me\",\"shareDescription\":\"Free VIP days\",\"shareWebPage\":\"" + link + "\"}}");
        // Lets the share sheet show before its channels are tapped.
        idle(300);
        click(web, "WhatsApp");
        assertEquals(web.getString(R.string.sharing_failure), toast());
        click(web, web.getString(R.string.copy_share_url));
        ClipboardManager clip = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Report log uploads the logs (or says there are none); help and feedback uploads them and opens the page with the session. */
    @Test
    public void reportLogAndHelpUploadLogs() throws Exception {
        loginByPhone();
        MainActivity main = mineTab();
        // The app logs to file on LogUtils' one writer thread: with file logging off, a marker written
        // there shows that the lines already queued are on disk before the files are deleted.
        File current = new File(XLog.INSTANCE.getCurrentLogFilePath());
        // Logging to file is turned off here, so the marker is written on the writer thread and no
        // new lines are written to the files after they are deleted.
        LogXUtil.INSTANCE.getConfig().setLog2FileSwitch(false);
        try {
            String marker = "queued logs written " + System.nanoTime();
            LogUtils.file(marker);
            assertTrue(waitFor(() -> current.exists() && FileIOUtils.readFile2String(current).contains(marker), 5000));
            // Both the log and the crash folders are emptied, so the report finds no log at all.
            for (File f : LogUpdateUtil.INSTANCE.getLogFiles(LogUpdateUtil.INSTANCE.getLogcatFilePath())) f.delete();
            for (File f : LogUpdateUtil.INSTANCE.getLogFiles(LogUpdateUtil.INSTANCE.getLogcatCrashPath())) f.delete();
            click(main, R.string.report_the_log);
            assertTrue(waitFor(() -> main.getString(R.string.no_log_yet).equals(toast()), 5000));
        } finally {
            // File logging is turned back on even when an assertion above fails, so later tests
            // still log to file.
            LogXUtil.INSTANCE.getConfig().setLog2FileSwitch(true);
        }

        File log = writeLog();
        click(main, R.string.report_the_log);
        // With one file present, the report uploads it, shows "success" and deletes the file.
        assertTrue(waitFor(() -> "success".equals(toast()), 5000));
        assertFalse("the uploaded log stays", log.exists());

        File next = writeLog();
        click(main, R.string.help_feedback);
        Uri page = Uri.parse(startedWeb().getStringExtra("WEB_URL"));
        assertEquals("/m/helpCover", page.getPath());
        assertEquals(LoginUtils.INSTANCE.getToken(), page.getQueryParameter("token"));
        // Help uploads the logs in the background, so the test waits for the file to go.
        assertTrue(waitFor(() -> !next.exists(), 5000));
    }

    private static void click(android.app.Activity activity, String text) {
        // The text must sit inside a RecyclerView row, because the loop below climbs up to the
        // list's direct child.
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text, view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
        // Lets the tap's screen or dialog show before the caller checks it.
        idle(300);
    }

    private static View findWebView(View view) {
        // Depth-first; returns the first WebView found, or null.
        if (view instanceof android.webkit.WebView) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
