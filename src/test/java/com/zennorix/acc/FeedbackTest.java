package com.zennorix.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import androidx.lifecycle.ViewModelProvider;
import com.zennorix.acc.bean.AccNormalEndEvent;
import com.zennorix.acc.bus.GuavaBus;
import com.zennorix.acc.tools.SP;
import com.zennorix.acc.ui.MainActivity;
import com.zennorix.acc.ui.other.activity.WebActivity;
import com.zennorix.acc.vm.GameViewModel;
import org.junit.Test;

public class FeedbackTest extends MineTestBase {

    /** An acceleration of the home game ends normally, as the engine reports it. */
    private static void accelerationEnded(MainActivity main) {
        GameViewModel games = new ViewModelProvider(main).get(GameViewModel.class);
        GuavaBus.INSTANCE.post(new AccNormalEndEvent(games.getGoHomeBean().getValue(), 10 * 60_000L));
        idle(500);
    }

    /**
     * The first normal end shows the speed dialog; a poor score asks for a reason, which is
     * sent with the score; the server then holds back the dialog for the day.
     */
    @Test
    public void poorScoreAsksForReasonAndServerLimitsTheDialog() {
        loginByPhone();
        MainActivity main = launchMain();
        // Marks the coming end as the first one, so the speed dialog is offered.
        SP.INSTANCE.getAppSp().put("FIRST_ACC_END", true);
        accelerationEnded(main);
        assertNotNull("no speed dialog", main.findViewById(R.id.tv_submit));
        // Submit stays disabled until a score is chosen.
        assertFalse(main.findViewById(R.id.tv_submit).isEnabled());
        // The first score icon counts as poor and leads to the reason dialog.
        main.findViewById(R.id.iv_source_1).performClick();
        main.findViewById(R.id.tv_submit).performClick();

        assertTrue("no reason dialog", waitFor(() -> main.findViewById(R.id.tv_send_feedback) != null, 5000));
        assertFalse(main.findViewById(R.id.tv_send_feedback).isEnabled());
        ((EditText) main.findViewById(R.id.et_other)).setText("slow at night");
        // Typed text alone does not enable sending; a reason option must be picked.
        assertFalse("text alone is no reason", main.findViewById(R.id.tv_send_feedback).isEnabled());
        main.findViewById(R.id.view_feedback_2).performClick();
        main.findViewById(R.id.tv_send_feedback).performClick();
        assertTrue(waitFor(() -> main.getString(R.string.thank_feedback).equals(toast()), 8000));
        // The reason dialog closes once the feedback is sent.
        assertNull(main.findViewById(R.id.tv_send_feedback));

        accelerationEnded(main); // scored today: the server says no
        idle(1000);
        assertNull("the dialog came again", main.findViewById(R.id.tv_submit));
    }

    /** A good score leads to the invite dialog, whose share button opens the invite page. */
    @Test
    public void goodScoreOffersTheInvitePage() {
        loginByPhone();
        MainActivity main = launchMain();
        SP.INSTANCE.getAppSp().put("FIRST_ACC_END", true);
        accelerationEnded(main);
        // The third score icon counts as good and leads to the invite dialog.
        main.findViewById(R.id.iv_source_3).performClick();
        main.findViewById(R.id.tv_submit).performClick();
        assertTrue("no invite dialog", waitFor(() -> main.findViewById(R.id.tv_share) != null, 5000));
        main.findViewById(R.id.tv_share).performClick();
        Intent web = nextStarted(3000);
        assertNotNull(web);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The share button must open the invite page path.
        assertTrue(web.getStringExtra("WEB_URL").contains("/m/activity/acquisition"));
    }
}
