/*
 * Drives account deletion through the settings, deletion, code and agreement screens, using
 * inherited helpers such as loginByPhone, click, next, passSlider, typeCode, call and toast. The
 * first test requests deletion with a code sent to the bound phone. It checks that the user's
 * delete flag becomes 2 both locally and after a refetch from the server, then withdraws the
 * request from the pending screen and checks the flag returns to 0. The second test types a code
 * that differs from the issued one and checks that the request is refused with a toast while the
 * flag stays 0.
 */
package com.zennorix.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import com.zennorix.acc.bean.UserBean;
import com.zennorix.acc.login.LoginUtils;
import com.zennorix.acc.login.VerificationCodeActivity;
import com.zennorix.acc.ui.mine.activity.CancelActivity;
import com.zennorix.acc.ui.mine.activity.CancelReadActivity;
import com.zennorix.acc.ui.mine.activity.SettingActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CancelAccountTest extends MineTestBase {

    private static UserBean user() {
        // getValue returns null when no user is logged in, so each test logs in before calling
        // this.
        return LoginUtils.INSTANCE.getLoginState().getValue();
    }

    /** Reads the agreement: the button waits for both the 10 s countdown and the ticked box. */
    private static void agreeAndRequest(CancelReadActivity read) {
        View next = read.findViewById(R.id.btn_next);
        CheckBox box = read.findViewById(R.id.cb_privacy);
        // The box is ticked first to show that it cannot enable the button alone while the
        // countdown runs.
        box.setChecked(true);
        assertFalse("enabled before the countdown ended", next.isEnabled());
        // Each waitFor pass advances the main looper by 50 ms, so the 10 s countdown takes about
        // 200 passes, well inside the 20 s wait.
        assertTrue(waitFor(next::isEnabled, 20000));
        // Unticking after the countdown must disable the button again, which shows that the button
        // needs both conditions.
        box.setChecked(false);
        idle(100);
        assertFalse("enabled with the box unticked", next.isEnabled());
        box.setChecked(true);
        idle(100);
        // The button opens a confirmation dialog, and the idle lets it show before its positive
        // button is clicked.
        next.performClick();
        idle(300);
        read.findViewById(R.id.positive).performClick();
    }

    /** Settings -> deletion -> code to the bound phone -> agreement -> request; then the undo. */
    @Test
    public void deletionRequestedWithPhoneCodeThenWithdrawn() throws Exception {
        // loginByPhone returns the bound number, which the deletion screen must show behind the
        // +86 prefix.
        String phone = loginByPhone();
        SettingActivity settings = start(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        click(settings, R.string.cancel_account);
        CancelActivity cancel = next(CancelActivity.class);
        assertNotNull(find(cancel.getWindow().getDecorView(), "+86 " + phone));

        click(cancel, R.string.phone_number);
        // The slider check comes before the code is sent; next() returns the activity of the given
        // class that was started next.
        passSlider();
        VerificationCodeActivity code = next(VerificationCodeActivity.class);
        typeCode(code, backend.lastCode(phone));
        CancelReadActivity read = next(CancelReadActivity.class);
        agreeAndRequest(read);
        // A finishing agreement screen marks an accepted request, and a delete flag of 2 is the
        // pending state.
        assertTrue(waitFor(read::isFinishing, 5000));
        assertEquals(2, user().getDelete());

        // The server keeps the pending deletion; the screen offers to withdraw it.
        assertTrue(call((s, c) -> LoginUtils.INSTANCE.getUserInfo(false, c)));
        // The idle lets the refetched user reach the login state before the flag and protect time
        // are read.
        idle(200);
        assertEquals(2, user().getDelete());
        // The pending screen is expected to end its time text with this server-given protect time.
        String when = user().getCancelProtectTime();
        click(settings, R.string.cancel_account);
        CancelActivity pending = next(CancelActivity.class);
        assertEquals(View.VISIBLE, pending.findViewById(R.id.layout_cancel).getVisibility());
        assertTrue(((TextView) pending.findViewById(R.id.tv_cancel_time)).getText().toString().endsWith(when));
        // Withdrawing opens a dialog, and its positive button confirms the withdrawal.
        pending.findViewById(R.id.tv_cancel_account).performClick();
        idle(300);
        pending.findViewById(R.id.positive).performClick();
        assertTrue(waitFor(() -> user().getDelete() == 0, 5000));
        // Once the flag is back to 0, the screen shows its list again in place of the pending
        // layout.
        assertTrue(waitFor(() -> pending.findViewById(R.id.recyclerView).getVisibility() == View.VISIBLE, 3000));
        // The refetch confirms that the server also cleared the flag, not just the local state.
        assertTrue(call((s, c) -> LoginUtils.INSTANCE.getUserInfo(false, c)));
        idle(200);
        assertEquals(0, user().getDelete());
    }

    /** A wrong code is only checked by the final request: the server refuses it and nothing changes. */
    @Test
    public void wrongCodeRefusedAtTheRequest() throws Exception {
        loginByPhone();
        // Starts the deletion screen directly; settings are not needed for this case.
        CancelActivity cancel = start(CancelActivity.class, new Intent(RuntimeEnvironment.getApplication(), CancelActivity.class));
        idle(300);
        click(cancel, R.string.phone_number);
        passSlider();
        VerificationCodeActivity code = next(VerificationCodeActivity.class);
        // Picks a code sure to differ from the issued one: "000000", or "111111" when "000000" is
        // the issued code.
        typeCode(code, "000000".equals(backend.lastCode(user().getMobileNum())) ? "111111" : "000000");
        CancelReadActivity read = next(CancelReadActivity.class);
        agreeAndRequest(read);
        // No error shows at code entry; the refusal only arrives after the agreement and request,
        // as this exact toast text.
        assertTrue(waitFor(() -> "The verification code is wrong or has expired".equals(toast()), 5000));
        assertFalse(read.isFinishing());
        assertEquals(0, user().getDelete());
    }
}
