/*
 * Drives the login screens end to end under Robolectric: each test starts an activity by hand,
 * follows the intent the previous screen started, types input and taps views. It then checks the
 * signed-in user published by LoginUtils' live data, the token and login source kept in SP, and
 * the latest toast. The @Before method clears all of these, so every test begins signed out. Code
 * entry reads the code the test backend last issued for an address or number, and passSlider
 * clears the human check by dragging the slider in RobotDialog's dialog to the hole it drew. A
 * WeChat reply is injected through the SDK's message channel, which makes WXEntryActivity the next
 * activity started.
 */
package com.zennorix.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zennorix.acc.bean.UserBean;
import com.zennorix.acc.login.CountryCodeActivity;
import com.zennorix.acc.login.LoginActivity;
import com.zennorix.acc.login.LoginEmailActivity;
import com.zennorix.acc.login.LoginPhoneActivity;
import com.zennorix.acc.login.LoginUtils;
import com.zennorix.acc.login.VerificationCodeActivity;
import com.zennorix.acc.tools.SP;
import com.zennorix.acc.tools.robotcheck.RobotCheckerView;
import com.zennorix.acc.tools.robotcheck.RobotDialog;
import com.zennorix.acc.ui.MainActivity;
import com.zennorix.acc.ui.mine.activity.SettingActivity;
import com.zennorix.acc.ui.other.activity.ScanQRActivity;
import com.zennorix.acc.wxapi.WXEntryActivity;
import java.lang.reflect.Field;
import java.util.Random;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login by code, WeChat / Google / Apple, the session and the scan-to-login of a PC. */
public class LoginTest extends AppTest {
    /**
     * Unseeded, so each run builds different phone numbers for the backend to send codes to.
     */
    private static final Random RANDOM = new Random();

    /**
     * Resets the token, the login source and the published user, and forgets any human-check
     * dialog, so passSlider only waits on a dialog the current test opened.
     */
    @Before
    public void loggedOut() {
        ((MyApp) app()).initSdk(); // as the splash does once the agreement is accepted
        SP.INSTANCE.getAppSp().remove("USER_TOKEN");
        SP.INSTANCE.getAppSp().remove("loginSource");
        ((MutableLiveData<UserBean>) LoginUtils.INSTANCE.getLoginState()).setValue(null);
        RobotDialog.INSTANCE.setDialog(null);
    }

    // ---- phone code login ----

    @Test
    public void phoneLoginPicksCountryPassesSliderAndTypesCode() {
        // Main is started first and stays underneath, so the test can check that the whole login
        // chain finishes back to it.
        MainActivity main = launchMain();
        LoginActivity login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        // Ticking the privacy box first lets the phone row open its screen at once;
        // emailLoginThroughAgreementDialog skips the box and goes through the agreement dialog
        // instead.
        login.findViewById(R.id.cb_privacy).performClick();
        login.findViewById(R.id.layout_phone_login).performClick();
        LoginPhoneActivity phone = start(LoginPhoneActivity.class, next(LoginPhoneActivity.class));

        // The flag opens the country picker for a result, which Robolectric does not deliver by
        // itself; the picker's result intent is handed back to the phone screen below with the
        // same request intent.
        phone.findViewById(R.id.flag_area).performClick();
        Intent pick = next(CountryCodeActivity.class);
        CountryCodeActivity countries = start(CountryCodeActivity.class, pick);
        RecyclerView list = countries.findViewById(R.id.recycler_code);
        // The list loads asynchronously, so the search is typed only once more than one country is
        // shown.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() > 1, 15000));
        ((EditText) countries.findViewById(R.id.et_search)).setText("852");
        // Also waits for row 0 to be laid out, because its view holder is null until then.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null, 15000));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_name).performClick();
        assertTrue(countries.isFinishing());
        shadowOf(phone).receiveResult(pick, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        assertEquals("+852", text(phone, R.id.tv_code));

        // "5123" plus four zero-padded random digits, e.g. nextInt 42 gives "51230042", eight
        // digits in all.
        String number = "5123" + String.format("%04d", RANDOM.nextInt(10000));
        ((EditText) phone.findViewById(R.id.et_phone_number)).setText(number);
        // The field reformats the input as four digits, a space and the rest, e.g. "5123 0042".
        assertEquals(number.substring(0, 4) + " " + number.substring(4), text(phone, R.id.et_phone_number));
        // Next raises the human check before any code is sent.
        phone.findViewById(R.id.btn_next).performClick();
        passSlider();

        Intent codeIntent = next(VerificationCodeActivity.class);
        VerificationCodeActivity code = start(VerificationCodeActivity.class, codeIntent);
        assertEquals("A code was sent by " + app().getString(R.string.sms) + " to +852 " + number, text(code, R.id.tv_tip2));
        ((EditText) code.findViewById(R.id.et_code)).setText(backend.lastCode(number));

        // Typing the code alone starts sign-in; the code screen finishing is the sign of success.
        assertTrue("not signed in", waitFor(code::isFinishing, 20000));
        assertEquals(number, LoginUtils.INSTANCE.getLoginState().getValue().getMobileNum());
        assertEquals("852", LoginUtils.INSTANCE.getLoginState().getValue().getCountryCode());
        // Login source 1 marks phone; e-mail stores 2 and a new WeChat account 4.
        assertEquals(1, SP.INSTANCE.getAppSp().getInt("loginSource"));
        assertEquals(app().getString(R.string.login_success), toast());
        assertTrue(code.isFinishing() && phone.isFinishing() && login.isFinishing());
        assertFalse(main.isFinishing());
    }

    /**
     * Next stays off for empty input, for the seven-digit "1380013" and for an address with no
     * domain; the LOGIN_COMMON_TYPE extra picks code login when a screen is started without the
     * hub.
     */
    @Test
    public void emptyOrMalformedPhoneOrMailKeepsNextOff() {
        LoginPhoneActivity phone = start(LoginPhoneActivity.class,
                new Intent(app(), LoginPhoneActivity.class).putExtra("LOGIN_COMMON_TYPE", "VER_CODE_LOGIN_PHONE"));
        assertFalse(phone.findViewById(R.id.btn_next).isEnabled());
        ((EditText) phone.findViewById(R.id.et_phone_number)).setText("1380013");
        assertFalse(phone.findViewById(R.id.btn_next).isEnabled());

        LoginEmailActivity mail = start(LoginEmailActivity.class,
                new Intent(app(), LoginEmailActivity.class).putExtra("LOGIN_COMMON_TYPE", "VER_CODE_LOGIN_EMAIL"));
        assertFalse(mail.findViewById(R.id.btn_next).isEnabled());
        ((EditText) mail.findViewById(R.id.et_email)).setText("someone@");
        assertFalse(mail.findViewById(R.id.btn_next).isEnabled());
        ((EditText) mail.findViewById(R.id.et_email)).setText(" someone@example.com ");
        // The mail field trims the surrounding spaces, and only then does Next turn on.
        assertEquals("someone@example.com", text(mail, R.id.et_email));
        assertTrue(mail.findViewById(R.id.btn_next).isEnabled());
    }

    // ---- e-mail code login ----

    @Test
    public void emailLoginThroughAgreementDialog() {
        MainActivity main = launchMain();
        // The privacy box is left unticked, so tapping e-mail login brings up the agreement
        // dialog.
        LoginActivity login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        login.findViewById(R.id.tv_email_login).performClick();
        // Lets the agreement dialog show before its button is looked up.
        idle(100);
        login.findViewById(R.id.tv_login).performClick(); // "Agree" in the agreement dialog
        LoginEmailActivity mail = start(LoginEmailActivity.class, next(LoginEmailActivity.class));
        // nanoTime makes each address new to the backend.
        String address = freshMail();
        ((EditText) mail.findViewById(R.id.et_email)).setText(address);
        mail.findViewById(R.id.btn_next).performClick();
        VerificationCodeActivity code = start(VerificationCodeActivity.class, next(VerificationCodeActivity.class));
        ((EditText) code.findViewById(R.id.et_code)).setText(backend.lastCode(address));

        assertTrue("not signed in", waitFor(code::isFinishing, 20000));
        assertEquals(address, LoginUtils.INSTANCE.getLoginState().getValue().getMail());
        assertEquals(2, SP.INSTANCE.getAppSp().getInt("loginSource"));
        assertTrue(code.isFinishing() && mail.isFinishing() && login.isFinishing());
        assertFalse(main.isFinishing());

        // the hub now marks e-mail as the last way used
        LoginActivity again = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        // After a sign-in by mail, the hub shows the last-used tag beside the e-mail option.
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_last_mail).getVisibility());
    }

    /**
     * A rejected code leaves no token, no user and the code screen still open.
     */
    @Test
    public void wrongCodeIsRefusedAndKeepsTheScreen() {
        String address = freshMail();
        LoginEmailActivity mail = start(LoginEmailActivity.class,
                new Intent(app(), LoginEmailActivity.class).putExtra("LOGIN_COMMON_TYPE", "VER_CODE_LOGIN_EMAIL"));
        ((EditText) mail.findViewById(R.id.et_email)).setText(address);
        mail.findViewById(R.id.btn_next).performClick();
        VerificationCodeActivity code = start(VerificationCodeActivity.class, next(VerificationCodeActivity.class));
        // The typed code is always different from the issued one: "222222" when the issued one is
        // "111111", else "111111".
        String right = backend.lastCode(address);
        ((EditText) code.findViewById(R.id.et_code)).setText(right.equals("111111") ? "222222" : "111111");

        // The refusal arrives as a server toast, so the test waits for it rather than reading it
        // once.
        assertTrue(waitFor(() -> "The verification code is wrong or has expired".equals(toast()), 20000));
        // token() returns "" when no token is stored, so this proves none was saved.
        assertEquals("", token());
        assertFalse(LoginUtils.INSTANCE.isLogin());
        assertFalse(code.isFinishing());
    }

    // ---- WeChat, Google, Apple ----

    @Test
    public void weChatNewUserChoosesNewAccount() {
        MainActivity main = launchMain();
        // the user tapped WeChat on the login hub and authorised the app in WeChat (on a phone with
        // WeChat: here the SDK finds none, see weChatMissingOrCancelledSignsNobodyIn); WeChat answers through the SDK's channel
        LoginActivity login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        // A fresh authorisation code on each run; with it the test expects the hub to offer the
        // new-user choice.
        String openId = "wx" + System.nanoTime();
        // The answer goes out through the SDK, and the next started intent must target
        // WXEntryActivity.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, openId);
        WXEntryActivity entry = start(WXEntryActivity.class, next(WXEntryActivity.class));
        // The entry activity only hands the answer over and finishes at once.
        assertTrue(entry.isFinishing());

        // The new-user choice is drawn into the hub's own views, so the test polls for its button
        // there.
        assertTrue("no new-user choice", waitFor(() -> login.findViewById(R.id.tv_login_new) != null, 20000));
        login.findViewById(R.id.tv_login_new).performClick();
        // Login source 4 is stored once the new WeChat account is signed in, which ends the wait.
        assertTrue("not signed in", waitFor(() -> SP.INSTANCE.getAppSp().getInt("loginSource") == 4, 20000));
        assertEquals("WeChat user", LoginUtils.INSTANCE.getLoginState().getValue().getWxNickname());
        assertTrue(login.isFinishing());
        assertFalse(main.isFinishing());
    }

    /**
     * After the e-mail pick, the usual e-mail code flow signs in, and the WeChat nickname stays on
     * the account.
     */
    @Test
    public void weChatNewUserBindsAnEmailAccount() {
        LoginActivity login = weChatNewUserPicks(R.id.tv_login_email);

        LoginEmailActivity mail = start(LoginEmailActivity.class, next(LoginEmailActivity.class));
        String address = freshMail();
        ((EditText) mail.findViewById(R.id.et_email)).setText(address);
        mail.findViewById(R.id.btn_next).performClick();
        VerificationCodeActivity code = start(VerificationCodeActivity.class, next(VerificationCodeActivity.class));
        ((EditText) code.findViewById(R.id.et_code)).setText(backend.lastCode(address));

        assertTrue("not signed in", waitFor(code::isFinishing, 20000));
        assertEquals(address, LoginUtils.INSTANCE.getLoginState().getValue().getMail());
        assertEquals("WeChat user", LoginUtils.INSTANCE.getLoginState().getValue().getWxNickname());
        assertTrue(code.isFinishing() && mail.isFinishing() && login.isFinishing());
    }

    @Test
    public void weChatNewUserBindsAPhoneAndResendsTheCodeBySms() {
        // The hub it returns is not needed here, because the phone flow is checked through its own
        // screens.
        weChatNewUserPicks(R.id.tv_login_mobile);

        LoginPhoneActivity phone = start(LoginPhoneActivity.class, next(LoginPhoneActivity.class));
        // "1380" plus seven zero-padded random digits, e.g. 1234 gives "13800001234", eleven
        // digits under the default +86 code.
        String number = "1380" + String.format("%07d", RANDOM.nextInt(10000000));
        ((EditText) phone.findViewById(R.id.et_phone_number)).setText(number);
        phone.findViewById(R.id.btn_next).performClick();
        passSlider();
        VerificationCodeActivity code = start(VerificationCodeActivity.class, next(VerificationCodeActivity.class));
        assertEquals("A code was sent by " + app().getString(R.string.sms) + " to +86 " + number, text(code, R.id.tv_tip2));

        // once the countdown ends, "resend" asks for the human check again and sends a new SMS code
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        // Idling the main looper 61 s runs out the countdown, and btn_next, which serves as resend
        // here, turns on again.
        assertTrue(code.findViewById(R.id.btn_next).isEnabled());
        String first = backend.lastCode(number);
        code.findViewById(R.id.btn_next).performClick();
        passSlider();
        assertTrue("no new code", waitFor(() -> !code.findViewById(R.id.btn_next).isEnabled(), 15000)); // counting down again
        // The resend must issue a different code from the first one.
        assertNotEquals(first, backend.lastCode(number));
        ((EditText) code.findViewById(R.id.et_code)).setText(backend.lastCode(number));
        assertTrue("not signed in", waitFor(code::isFinishing, 20000));
        assertEquals(number, LoginUtils.INSTANCE.getLoginState().getValue().getMobileNum());
        assertEquals("WeChat user", LoginUtils.INSTANCE.getLoginState().getValue().getWxNickname());
    }

    /**
     * Robolectric has no WeChat installed, so the tap only toasts; a cancel answer sent through
     * the SDK still reaches WXEntryActivity.
     */
    @Test
    public void weChatMissingOrCancelledSignsNobodyIn() {
        LoginActivity login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        login.findViewById(R.id.cb_privacy).performClick();
        login.findViewById(R.id.tv_wx_login).performClick();
        assertEquals(app().getString(R.string.uninstalled_wechat_login), toast());
        // Nothing may be started when WeChat is missing.
        assertNull(shadowOf(app()).getNextStartedActivity());

        // A cancelled authorisation carries no code.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        WXEntryActivity entry = start(WXEntryActivity.class, next(WXEntryActivity.class));
        assertTrue(entry.isFinishing());
        assertEquals(app().getString(R.string.user_cancels_authorization), toast());
        // Gives any late handling of the cancel time to run before the test checks that no choice
        // was shown.
        idle(500);
        assertNull(login.findViewById(R.id.tv_login_new));
        assertFalse(LoginUtils.INSTANCE.isLogin());
    }

    /**
     * Google reports the missing service at once, while Apple fails through a network round trip,
     * so only Apple's toast is awaited.
     */
    @Test
    public void googleAndAppleRefusalsAreReportedAndSignNobodyIn() {
        LoginActivity login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        login.findViewById(R.id.cb_privacy).performClick();
        login.findViewById(R.id.tv_google_login).performClick();
        assertEquals(app().getString(R.string.no_service_google), toast());

        // Clears the Google toast so the wait below can only match the Apple one.
        ShadowToast.reset();
        login.findViewById(R.id.tv_apple_login).performClick();
        assertTrue(waitFor(() -> app().getString(R.string.exceptional_login).equals(toast()), 15000));
        // The loading animation must be gone once the failure is reported.
        assertNull("the loading dialog stayed", login.findViewById(R.id.lottie_view));
        assertFalse(LoginUtils.INSTANCE.isLogin());
        assertEquals("", token());
        assertFalse(login.isFinishing());
    }

    // ---- session ----

    @Test
    public void startRefreshesTheStoredSessionAndLogoutEndsIt() {
        // A fresh sign-in by mail stores a token; the live data is then cleared so only that token
        // carries the session.
        String address = loginByMail();
        String userId = LoginUtils.INSTANCE.getUserId();
        ((MutableLiveData<UserBean>) LoginUtils.INSTANCE.getLoginState()).setValue(null); // a new process: only the token is kept

        MainActivity main = launchMain();
        // Launching main restores the user from the stored token, and the test waits for that
        // refresh to finish.
        assertTrue(waitFor(LoginUtils.INSTANCE::isLogin, 15000));
        assertEquals(address, LoginUtils.INSTANCE.getLoginState().getValue().getMail());
        main.findViewById(R.id.layout_mine).performClick();
        idle(300);
        assertEquals("ID：" + userId, text(main, R.id.tv_edit_text));

        SettingActivity settings = start(SettingActivity.class, new Intent(app(), SettingActivity.class)); // Mine's settings row
        // Logout is a row in the settings list, found by its title and tapped.
        clickRow(settings, app().getString(R.string.logout));
        // Lets the confirm dialog show before its positive button is tapped.
        idle(100);
        settings.findViewById(R.id.positive).performClick();
        assertTrue(waitFor(() -> !LoginUtils.INSTANCE.isLogin(), 15000));
        assertEquals("", token());
        assertEquals(app().getString(R.string.logout_success), toast());
        assertTrue(settings.isFinishing());
        // Once signed out, Mine's header shows the sign-in prompt again in place of the ID.
        assertEquals(app().getString(R.string.login_experience), text(main, R.id.tv_edit_text));
    }

    /**
     * The stored token is swapped for an unknown one, and a scan login is the signed-in request
     * that runs into it.
     */
    @Test
    public void expiredTokenAsksToSignInAgainAndLogsOut() {
        loginByMail();
        SP.INSTANCE.getAppSp().put("USER_TOKEN", "expired" + System.nanoTime());
        ScanQRActivity scan = start(ScanQRActivity.class, new Intent(app(), ScanQRActivity.class));
        // A unique login key per run, in the link form the scanner accepts.
        scan.onScanQRCodeSuccess("https://www.scanlogin.example/m/login?loginKey=k" + System.nanoTime());
        assertTrue("no expiry dialog", waitFor(() -> scan.findViewById(R.id.positive) != null, 15000));
        assertEquals(app().getString(R.string.expired_tip), text(scan, R.id.content));
        scan.findViewById(R.id.positive).performClick();
        assertTrue(waitFor(() -> !LoginUtils.INSTANCE.isLogin(), 15000));
        assertEquals("", token());
        // Confirming the expiry dialog signs out, closes the scanner and starts the login hub.
        assertTrue(scan.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(3000).getComponent().getClassName());
    }

    // ---- scan a QR code to log in a PC ----

    @Test
    public void scanLogsInAPc() {
        loginByMail();
        ScanQRActivity scan = start(ScanQRActivity.class, new Intent(app(), ScanQRActivity.class));
        String key = "k" + System.nanoTime();
        scan.onScanQRCodeSuccess("https://www.scanlogin.example/m/login?loginKey=" + key);
        assertTrue("no authorisation dialog", waitFor(() -> scan.findViewById(R.id.tv_login_ok) != null, 15000));
        assertEquals("Windows PC", text(scan, R.id.tv_device));
        assertEquals("Local network", text(scan, R.id.tv_address));
        scan.findViewById(R.id.tv_login_ok).performClick();
        assertTrue(waitFor(scan::isFinishing, 15000));
        assertEquals(app().getString(R.string.login_success), toast());
    }

    @Test
    public void scanOfOtherTextIsRejected() {
        ScanQRActivity scan = start(ScanQRActivity.class, new Intent(app(), ScanQRActivity.class));
        // Any text that is not a login link is refused with a toast, and the scanner closes.
        scan.onScanQRCodeSuccess("not a link");
        assertEquals(app().getString(R.string.qr_code_is_invalid), toast());
        assertTrue(scan.isFinishing());
    }

    // ---- helpers ----

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static String token() {
        // Empty string when no token is stored, so tests compare against "" and never against
        // null.
        return SP.INSTANCE.getAppSp().getString("USER_TOKEN", "");
    }

    private static String freshMail() {
        // nanoTime makes each address unique across calls and runs.
        return "t9a" + System.nanoTime() + "@example.com";
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException when the id is not a TextView, and NullPointerException when
        // it is absent.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent next(Class<?> expected) {
        // Waits up to 15 s for a started intent, checks that it targets the expected class and
        // returns it for start.
        Intent intent = nextStarted(15000);
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The latest toast's text (ToastUtils draws its own view). */
    private static String toast() {
        // Null when no toast has been shown since the last reset.
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // Covers toasts built with setText; for a custom view it falls back to the first TextView
        // in that view, searched depth first.
        String s = ShadowToast.getTextOfLatestToast();
        if (s != null) return s;
        TextView v = t.getView() == null ? null : (TextView) find(t.getView(), x -> x instanceof TextView);
        return v == null ? null : v.getText().toString();
    }

    /** Scrolls the screen's list until a row with the title shows, then taps it. */
    private static void clickRow(Activity a, String title) {
        View decor = a.getWindow().getDecorView();
        // Takes the first RecyclerView in the window; the row must sit in that list.
        RecyclerView list = (RecyclerView) find(decor, v -> v instanceof RecyclerView);
        // isShown keeps out views that hold the title but are not on screen.
        View row = find(decor, v -> v instanceof TextView && title.contentEquals(((TextView) v).getText()) && v.isShown());
        // Scrolls one position at a time, at most once per item, and stops as soon as the row is
        // shown.
        for (int i = 0; row == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(50);
            row = find(decor, v -> v instanceof TextView && title.contentEquals(((TextView) v).getText()) && v.isShown());
        }
        assertNotNull("no row " + title, row);
        while (row.getParent() != list) row = (View) row.getParent();
        find(row, View::hasOnClickListeners).performClick();
    }

    private static View find(View v, java.util.function.Predicate<View> p) {
        // Depth-first and pre-order: the root is tested first, then each child in order, and the
        // first match wins; null when nothing matches.
        if (p.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = find(((ViewGroup) v).getChildAt(i), p);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Drags the slider of the human check to the hole it shows. */
    private static void passSlider() {
        // The dialog is created after the Next or resend tap, so the test waits for it to exist
        // and be showing.
        assertTrue("no slider", waitFor(() -> RobotDialog.INSTANCE.getDialog() != null && RobotDialog.INSTANCE.getDialog().isShowing(), 10000));
        Dialog dialog = RobotDialog.INSTANCE.getDialog();
        RobotCheckerView robot = dialog.findViewById(R.id.robot);
        // The hole and thumb sizes depend on layout, so dragging waits for a non-zero width.
        assertTrue("slider not laid out", waitFor(() -> robot.getWidth() > 0, 10000));
        // One draw into a throwaway bitmap fills in the private fields read below; the height is
        // clamped to 1 because createBitmap rejects a zero size.
        Canvas canvas = new Canvas(Bitmap.createBitmap(robot.getWidth(), Math.max(1, robot.getHeight()), Bitmap.Config.ARGB_8888));
        robot.draw(canvas);
        // These are private fields of the checker view, read by reflection.
        Rect hole = (Rect) field(robot, "cutRect");
        assertNotNull("the slider shows no hole", hole);
        int thumb = (int) field(robot, "thumbWidth");
        // 5 px below the bar's top puts the touch inside the bar.
        float top = (float) field(robot, "seekBarRectTop") + 5;
        // The press lands on the thumb's centre, with the thumb starting at x 0.
        float downX = thumb / 2f;
        touch(robot, MotionEvent.ACTION_DOWN, downX, top);
        // Moving by hole.right minus thumb puts the thumb's right edge on the hole's: with thumb
        // 60 and hole.right 300, the finger goes from 30 to 270 and the thumb spans 240 to 300.
        touch(robot, MotionEvent.ACTION_MOVE, downX + hole.right - thumb, top);
        touch(robot, MotionEvent.ACTION_UP, downX + hole.right - thumb, top);
        robot.draw(canvas);
        assertTrue("the slider did not pass", waitFor(() -> !dialog.isShowing(), 15000));
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal, with no meta keys; recycle returns the event to the
        // pool after dispatch.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static Object field(Object o, String name) {
        try {
            // getDeclaredField searches only the object's own class, not its superclasses.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            // Wraps the checked exception so a missing or unreadable field fails the test.
            throw new AssertionError(e);
        }
    }

    /** What the WeChat app sends back to the app's entry activity, through the SDK's own channel. */
    private static void weChatAnswers(int errCode, String code) {
        // Builds the auth reply WeChat would send, with the given result and code and the state
        // and transaction strings the test uses.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "bilin_req_wx_login_state";
        resp.transaction = "bilin_req_wx_login_authorize";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Together with the bundle written by toBundle, this token key is part of the reply the
        // SDK sends.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Targets the app's own package, so the SDK starts the app's entry activity.
        args.targetPkgName = app().getPackageName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.flags = -1;
        // The SDK must report that the reply was sent; the tests then expect WXEntryActivity to
        // have been started.
        assertTrue(MMessageActV2.send(app(), args));
    }

    /** A new WeChat user at the login hub, who picks how to go on in the new-user choice. */
    private static LoginActivity weChatNewUserPicks(int choice) {
        // Returns the hub so callers can check that it finishes after the chosen flow signs in.
        LoginActivity login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx" + System.nanoTime());
        start(WXEntryActivity.class, next(WXEntryActivity.class));
        assertTrue("no new-user choice", waitFor(() -> login.findViewById(choice) != null, 20000));
        login.findViewById(choice).performClick();
        return login;
    }

    /** Signs in by e-mail code through the screens; returns the address. */
    private String loginByMail() {
        String address = freshMail();
        LoginEmailActivity mail = start(LoginEmailActivity.class,
                new Intent(app(), LoginEmailActivity.class).putExtra("LOGIN_COMMON_TYPE", "VER_CODE_LOGIN_EMAIL"));
        ((EditText) mail.findViewById(R.id.et_email)).setText(address);
        mail.findViewById(R.id.btn_next).performClick();
        VerificationCodeActivity code = start(VerificationCodeActivity.class, next(VerificationCodeActivity.class));
        ((EditText) code.findViewById(R.id.et_code)).setText(backend.lastCode(address));
        assertTrue("login failed", waitFor(code::isFinishing, 20000));
        // Clears the sign-in toast so later toast checks only see what comes after.
        ShadowToast.reset();
        return address;
    }
}
