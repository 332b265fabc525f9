/*
 * Drives the settings screen end to end against the test backend. Each test logs in by phone or
 * through a third-party sign-in, then opens SettingActivity. It clicks rows by their string
 * resource, follows the activities they start, and reads verification codes back from the backend.
 * SettingActivity stays open while child screens come and go. Outcomes are checked in four places:
 * the shared login state, app preferences, toasts, and the text on the settings screen.
 * Asynchronous results are awaited with waitFor rather than asserted at once.
 */
package com.zennorix.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zennorix.acc.wxapi.WXEntryActivity;
import android.widget.EditText;
import com.zennorix.acc.bean.UserBean;
import com.zennorix.acc.login.LoginPhoneActivity;
import com.zennorix.acc.login.LoginUtils;
import com.zennorix.acc.login.VerificationCodeActivity;
import com.zennorix.acc.tools.SP;
import com.zennorix.acc.ui.MainActivity;
import com.zennorix.acc.ui.mine.activity.BindPhoneMailActivity;
import com.zennorix.acc.ui.mine.activity.CaptchaPhoneMailActivity;
import com.zennorix.acc.ui.mine.activity.SettingActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SettingTest extends MineTestBase {

    /**
     * The current user as held by LoginUtils' login-state value; it can be null while a sign-in is
     * still pending, which is why the Google test checks for null before reading fields.
     */
    private static UserBean user() {
        return LoginUtils.INSTANCE.getLoginState().getValue();
    }

    private static SettingActivity settings() {
        // Starts SettingActivity directly with an explicit intent, skipping the Mine tab, for
        // tests that only need the settings screen.
        return start(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    /** From the Mine tab's settings; the open-game switch, a phone change through both codes, logout. */
    @Test
    public void settingsChangePhoneThroughBothCodesThenLogout() throws Exception {
        String old = loginByPhone();
        MainActivity main = mineTab();
        click(main, R.string.settings);
        SettingActivity settings = next(SettingActivity.class);

        click(settings, R.string.start_game_after_acc);
        // Reading with a default of true means this passes only if the switch actually stored
        // ACC_OPEN_GAME as false.
        assertFalse(SP.INSTANCE.getAppSp().getBoolean("ACC_OPEN_GAME", true));

        // The bound phone gets a code first (after the human check), then the new number its own.
        click(settings, R.string.phone_number);
        passSlider();
        VerificationCodeActivity ownCode = next(VerificationCodeActivity.class);
        typeCode(ownCode, backend.lastCode(old));
        LoginPhoneActivity newPhone = next(LoginPhoneActivity.class);
        // The new number keeps the old one's last eight digits under a 137 prefix, e.g.
        // 13912345678 becomes 13712345678, and its code is read from the backend under that new
        // number.
        String fresh = "137" + old.substring(3);
        ((EditText) newPhone.findViewById(R.id.et_phone_number)).setText(fresh);
        newPhone.findViewById(R.id.btn_next).performClick();
        passSlider();
        VerificationCodeActivity newCode = next(VerificationCodeActivity.class);
        typeCode(newCode, backend.lastCode(fresh));
        // The change counts as done only once the login state carries the new number; the closed
        // code screen and the phone row's text then confirm the UI followed.
        assertTrue(waitFor(() -> fresh.equals(user().getMobileNum()), 5000));
        assertTrue(newCode.isFinishing());
        assertNotNull("the phone row shows the new number", find(settings.getWindow().getDecorView(), fresh));

        click(settings, R.string.logout);
        // The positive button of the logout confirmation is found through the settings activity
        // and clicked to confirm.
        settings.findViewById(R.id.positive).performClick();
        assertTrue(waitFor(() -> !LoginUtils.INSTANCE.isLogin(), 3000));
        // A logged-out app reads its token back as an empty string, and the settings screen closes
        // itself.
        assertEquals("", LoginUtils.INSTANCE.getToken());
        assertTrue(settings.isFinishing());
    }

    /**
     * A Google user with neither phone nor e-mail binds a first e-mail through BindPhoneMailActivity
     * and CaptchaPhoneMailActivity, unbinds Google and clears the cache.
     */
    @Test
    public void bindFirstMailUnbindGoogleAndClearCache() throws Exception {
        // A unique mail from System.nanoTime gives each run a fresh account with neither phone nor
        // e-mail bound.
        String mail = "g" + System.nanoTime() + "@example.com";
        // The sign-in finishes asynchronously, so the next line waits until the user carries this
        // Google mail before opening settings.
        assertTrue(call((s, c) -> LoginUtils.INSTANCE.otherLogin("google-" + System.nanoTime(), "5", mail, c)));
        assertTrue(waitFor(() -> user() != null && mail.equals(user().getGoogleMail()), 5000));
        SettingActivity settings = settings();

        click(settings, R.string.email);
        BindPhoneMailActivity bind = next(BindPhoneMailActivity.class);
        ((EditText) bind.findViewById(R.id.et_email)).setText(mail);
        bind.findViewById(R.id.btn_next).performClick();
        // The captcha screen comes first and is only passed through; the code screen after it
        // takes the code the backend sent to the new mail.
        next(CaptchaPhoneMailActivity.class);
        VerificationCodeActivity code = next(VerificationCodeActivity.class);
        typeCode(code, backend.lastCode(mail));
        assertTrue(waitFor(() -> mail.equals(user().getMail()), 5000));

        click(settings, R.string.google_account);
        settings.findViewById(R.id.positive).performClick();
        // Unbinding clears the user's Google mail, after which the row falls back to the prompt to
        // bind a Google account.
        assertTrue(waitFor(() -> user().getGoogleMail() == null, 5000));
        assertNotNull(find(settings.getWindow().getDecorView(), settings.getString(R.string.please_bind_your_google_account)));

        // A 200 KiB file under cacheDir/images gives clear-cache something to delete; the test
        // passes only once that file is gone.
        File cached = new File(settings.getCacheDir(), "images/old.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[200 * 1024]);
        }
        click(settings, R.string.clear_cache);
        settings.findViewById(R.id.positive).performClick();
        assertTrue(waitFor(() -> !cached.exists(), 3000));
    }

    /**
     * Binding WeChat: WeChat is not installed here, so the app says so; WeChat's answer (as WeChat
     * would send it to WXEntryActivity) still binds the account through the settings' callback.
     */
    @Test
    public void weChatAnswerBindsTheAccountAndUnbindRemovesIt() {
        loginByPhone();
        SettingActivity settings = settings();
        click(settings, R.string.wechat);
        // With WeChat absent from the Robolectric device, the row only shows the not-installed
        // toast; the bind is then driven by a simulated answer.
        assertEquals(settings.getString(R.string.uninstalled_wechat_login), toast());

        // A successful SendAuth response with a unique code and a fixed state string, serialised
        // into a Bundle the way the SDK carries it.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-" + System.nanoTime();
        resp.state = "bilin_req_wx_login_state";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = settings.getPackageName();
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        // The SDK turns the response into an activity start aimed at this package; Robolectric
        // records it instead of launching it, so nextStarted picks it up and the test starts
        // WXEntryActivity with it.
        MMessageActV2.send(settings, args);
        Intent answer = nextStarted(3000);
        assertNotNull(answer);
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        start(WXEntryActivity.class, answer);
        // The bind is complete when the login state carries the nickname "WeChat user" and the
        // still-open settings screen shows it.
        assertTrue(waitFor(() -> "WeChat user".equals(user().getWxNickname()), 5000));
        assertNotNull(find(settings.getWindow().getDecorView(), "WeChat user"));

        click(settings, R.string.wechat);
        settings.findViewById(R.id.positive).performClick();
        assertTrue(waitFor(() -> user().getWxNickname() == null, 5000));
        // After unbinding, the nickname is gone and the row shows the wechat_nickname text
        // instead.
        assertNotNull(find(settings.getWindow().getDecorView(), settings.getString(R.string.wechat_nickname)));
    }

    /** Failures the screen reports: a wrong code keeps the user on the code screen; no sign-in service for a bind. */
    @Test
    public void wrongCodeAndMissingSignInServicesAreReported() throws Exception {
        loginByPhone();
        SettingActivity settings = settings();

        click(settings, R.string.email); // no e-mail yet: the code goes to the bound phone first
        passSlider();
        VerificationCodeActivity code = next(VerificationCodeActivity.class);
        // Picks a code that cannot match the one just sent: 000000, unless the backend happened to
        // send 000000, in which case 111111.
        typeCode(code, "000000".equals(backend.lastCode(user().getMobileNum())) ? "111111" : "000000");
        assertTrue(waitFor(() -> "The verification code is wrong or has expired".equals(toast()), 5000));
        // A rejected code leaves the code screen open and starts no further activity.
        assertFalse(code.isFinishing());
        assertNull(nextStarted(500));

        click(settings, R.string.google_account);
        // The Google row toasts no_service_google at once, while the apple_id row's
        // exceptional_login toast arrives later and is awaited.
        assertEquals(settings.getString(R.string.no_service_google), toast());
        click(settings, R.string.apple_id);
        assertTrue(waitFor(() -> settings.getString(R.string.exceptional_login).equals(toast()), 3000));
    }
}
