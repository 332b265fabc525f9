/*
 * Exercises app start-up under Robolectric: the welcome screen's privacy agreement, the hand-off
 * to MainActivity, the main tab shell, and what a launch with only a stored token fetches and
 * shows. Robolectric records started activities instead of launching them. So startedMain reads
 * the welcome screen's outgoing intent, and open builds MainActivity from it. Every controller
 * open builds is kept in opened and closed after the test. Login state is prepared beforehand,
 * either by logging out or by leaving just a token obtained through the API. APP_USER_PRIVACY
 * decides whether the agreement is shown; it is stored as false once accepted.
 */
package com.zennorix.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.zennorix.acc.acc.MobileAccReceiver;
import com.zennorix.acc.bus.LiveDataBus;
import com.zennorix.acc.enums.MainType;
import com.zennorix.acc.login.LoginActivity;
import com.zennorix.acc.login.LoginUtils;
import com.zennorix.acc.net.ApiService;
import com.zennorix.acc.net.Api;
import com.zennorix.acc.tools.AppUpdateUtil;
import com.zennorix.acc.tools.SP;
import com.zennorix.acc.ui.MainActivity;
import com.zennorix.acc.ui.WelcomeActivity;
import com.zennorix.acc.ui.other.activity.SearchActivity;
import com.zennorix.acc.ui.other.activity.WebActivity;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {
    /**
     * Controllers built by open, kept so closeActivities can close each of them after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Activities left running would keep observing the login state in later tests. */
    @After
    public void closeActivities() {
        for (ActivityController<?> c : opened) c.close();
    }

    @Test
    public void firstLaunchAsksPrivacyOnceThenLoadsIntoAccTab() {
        loggedOut();
        SP.INSTANCE.getAppSp().remove("APP_USER_PRIVACY");
        // Launch reports made before this test are counted, so the later wait succeeds only on a
        // new one.
        int launches = backend.reported("launch").size();
        WelcomeActivity welcome = open(WelcomeActivity.class, welcomeIntent()).get();
        // Accepting the agreement through tv_right lets the welcome screen start MainActivity,
        // whose intent startedMain then picks up.
        welcome.findViewById(R.id.tv_right).performClick();

        MainActivity main = open(MainActivity.class, startedMain()).get();
        // Acceptance is stored as false; the default of true would come back only if nothing had
        // been written.
        assertFalse(SP.INSTANCE.getAppSp().getBoolean("APP_USER_PRIVACY", true));
        assertTrue(main.findViewById(R.id.iv_acc).isSelected());
        assertTrue(tab(main, MainType.ACC).isVisible());
        // android_speed_limit_free_time (30 minutes) from the start-up system config
        assertEquals("30" + main.getString(R.string.minute), shownText(main, R.id.freeMemberTime));
        assertTrue(waitFor(() -> backend.reported("launch").size() > launches, 5000));

        // A second launch finds the agreement accepted, shows no tv_right, and still starts
        // MainActivity, which startedMain asserts.
        WelcomeActivity again = open(WelcomeActivity.class, welcomeIntent()).get();
        assertNull(again.findViewById(R.id.tv_right));
        startedMain();
    }

    @Test
    public void refusingPrivacyExitsWithoutLoading() {
        SP.INSTANCE.getAppSp().remove("APP_USER_PRIVACY");
        WelcomeActivity welcome = open(WelcomeActivity.class, welcomeIntent()).get();
        // Refusing is expected to call System.exit. A temporary SecurityManager records the status
        // and throws instead, so the test JVM keeps running. checkPermission allows everything
        // else, including restoring the previous manager in the finally block.
        SecurityManager before = System.getSecurityManager();
        int[] exit = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            welcome.findViewById(R.id.tv_left).performClick();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(before);
        }
        // exit starts at -1, so 0 here proves exit(0) was called; the flag stays unwritten
        // (default true) and no activity follows.
        assertEquals(0, exit[0]);
        assertTrue(SP.INSTANCE.getAppSp().getBoolean("APP_USER_PRIVACY", true));
        assertNull(nextStarted(3000));
    }

    @Test
    public void mainShellSwitchesTabsFollowsDeepLinksAndExitsOnDoubleBack() {
        loggedOut();
        ActivityController<MainActivity> c = launch();
        MainActivity main = c.get();
        // MainActivity registers a MobileAccReceiver for the com.zennorix.acc.action.service
        // action as part of its setup.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream().anyMatch(w ->
                w.broadcastReceiver instanceof MobileAccReceiver && w.intentFilter.hasAction("com.zennorix.acc.action.service")));

        main.findViewById(R.id.layout_game).performClick();
        assertTrue(tab(main, MainType.GAME).isVisible());
        main.findViewById(R.id.iv_search).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted(3000).getComponent().getClassName());
        main.findViewById(R.id.iv_services).performClick();
        assertEquals(WebActivity.class.getName(), nextStarted(3000).getComponent().getClassName());
        main.findViewById(R.id.layout_member).performClick(); // logged out: login instead of the tab
        assertEquals(LoginActivity.class.getName(), nextStarted(3000).getComponent().getClassName());
        // The game tab stays selected because the member click only opened login.
        assertTrue(main.findViewById(R.id.iv_game).isSelected());

        // A deep link delivered through onNewIntent; its sub_page=mine query switches to the Mine
        // tab, where layout_user_tab is hidden while logged out.
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("accapp://vendor.example/main?sub_page=mine")));
        assertTrue(tab(main, MainType.MINE).isVisible());
        assertEquals(View.GONE, main.findViewById(R.id.layout_user_tab).getVisibility());

        // The first back press leaves the activity running; only the second one finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void loggedInStartWarmsUpAccelerationAndOffersUpdate() {
        loggedInBefore();
        // These caches are cleared first, so finding them filled afterwards proves this launch
        // fetched them.
        CacheMemoryStaticUtils.remove("ACC_DNS");
        CacheMemoryStaticUtils.remove("ACC_COLLECT");
        CacheDiskStaticUtils.remove("ACC_WHITE_LIST");
        AppUpdateUtil.INSTANCE.setDialogShowing(false); // a fresh process: left set by an earlier test's dialog
        MainActivity main = launch().get();
        assertTrue(waitFor(() -> main.findViewById(R.id.tv_app_version) != null, 10000)); // update 2.1.6
        // The white list is stored on disk as a string; the wait ends once that string contains
        // the listed package name.
        assertTrue(waitFor(() -> CacheDiskStaticUtils.getString("ACC_WHITE_LIST", "").contains("com.example.skylegends"), 10000));
        assertNotNull(CacheMemoryStaticUtils.get("ACC_DNS"));
        assertNotNull(CacheMemoryStaticUtils.get("ACC_COLLECT"));
        // a new user has used none of today's 30 free minutes
        assertEquals("30" + main.getString(R.string.minute), shownText(main, R.id.freeMemberTime));
    }

    @Test
    public void inviteRewardIsShownInsteadOfTheStartPopup() {
        // With an invite recorded for this phone through backend.inviteJoined, launch shows the
        // reward's day count and opens no dialog.
        backend.inviteJoined(loggedInBefore());
        MainActivity main = launch().get();
        assertEquals("3", shownText(main, R.id.tv_vip_days)); // invite_self_user_gift_day
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutInviteRewardTheStartPopupShows() {
        loggedInBefore();
        MainActivity main = launch().get();
        // Without an invite, the start popup appears with its iv_activity image, and no
        // tv_vip_days view exists.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null, 10000));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertNotNull(popup.findViewById(R.id.iv_activity));
        assertNull(main.findViewById(R.id.tv_vip_days));
    }

    @Test
    public void switchMainTabMessageSelectsTheTab() {
        loggedOut();
        MainActivity main = launch().get();
        // The game tab is selected first so the switch back to ACC is observable.
        main.findViewById(R.id.layout_game).performClick();
        LiveDataBus.INSTANCE.send("SWITCH_MAIN_TAB", MainType.ACC, true);
        idle(200);
        assertTrue(main.findViewById(R.id.iv_acc).isSelected());
        assertTrue(tab(main, MainType.ACC).isVisible());
    }

    // ---- helpers ----

    private <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible; the controller is
        // remembered for closing after the test.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c;
    }

    private static Intent welcomeIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class);
    }

    private static Intent startedMain() {
        // The welcome screen's outgoing intent must exist and target MainActivity; it is returned
        // so MainActivity can be built from it.
        Intent main = nextStarted(20000);
        assertNotNull("the splash opened no activity", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    /** The launcher with the privacy agreement accepted on an earlier run. */
    private ActivityController<MainActivity> launch() {
        // Storing false marks the agreement as accepted, so the welcome screen goes straight on to
        // MainActivity.
        SP.INSTANCE.getAppSp().put("APP_USER_PRIVACY", false);
        open(WelcomeActivity.class, welcomeIntent());
        ActivityController<MainActivity> main = open(MainActivity.class, startedMain());
        // Gives the work MainActivity queued at start-up a chance to run before callers inspect
        // the screen.
        idle(500);
        return main;
    }

    private static void loggedOut() {
        // Logs out through LoginUtils, then idles briefly so observers of the login state have run
        // before the test continues.
        LoginUtils.INSTANCE.logout("StartTest");
        idle(100);
    }

    /** A new user who logged in on an earlier run: only the stored token is left; returns the phone. */
    private String loggedInBefore() {
        // Builds an 11-digit number: 10000000 plus nextInt(90000000) always has 8 digits, e.g.
        // nextInt returning 5 yields 13910000005.
        String phone = "139" + (10000000 + new Random().nextInt(90000000));
        ApiService api = Api.INSTANCE.getApiService();
        // Requests a code through the API and logs in with the code the backend recorded. It then
        // logs out so the app holds no user, and stores only the token as USER_TOKEN for the next
        // launch.
        String key = api.sendPhoneCode(Map.of("phone", phone, "country_code", "86")).getData().getSmscode_key();
        String token = api.loginPhone(Map.of("country_code", "86", "mobile_num", phone,
                "smscode", backend.lastCode(phone), "smscode_key", key)).getData().getAccountToken();
        loggedOut();
        SP.INSTANCE.getAppSp().put("USER_TOKEN", token);
        return phone;
    }

    private static Fragment tab(FragmentActivity main, MainType type) {
        // Tab fragments are looked up by their MainType name, so a tab not yet added gives null.
        return main.getSupportFragmentManager().findFragmentByTag(type.name());
    }

    /** The text of a view once it is shown with some text. */
    private static String shownText(Activity activity, int id) {
        // The result of waitFor is ignored. If the view never appears, the assertNotNull below
        // fails. If its text stays empty, the empty text is returned and the caller's comparison
        // fails.
        waitFor(() -> {
            TextView v = activity.findViewById(id);
            return v != null && v.isShown() && v.getText().length() > 0;
        }, 10000);
        TextView v = activity.findViewById(id);
        assertNotNull(v);
        return v.getText().toString();
    }
}
