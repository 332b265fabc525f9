/*
 * Gives tests a logged-in user and the Mine tab. loginByPhone runs the app's own code-sending and
 * login requests to completion on the test thread through call, then waits until the login state
 * shows that phone. Screens are then reached by clicks: mineTab selects the tab, next opens
 * whichever activity the app started, and row, click and find locate views by their text.
 * passSlider drags the human-check slider using the view's private geometry. lastRow and lastRowAt
 * are static, so the delay between taps on the same row carries across every test in the process.
 */
package com.zennorix.acc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zennorix.acc.bean.GeeTestSuccessResponse;
import com.zennorix.acc.login.LoginUtils;
import com.zennorix.acc.tools.robotcheck.RobotCheckerView;
import com.zennorix.acc.tools.robotcheck.RobotDialog;
import com.zennorix.acc.ui.MainActivity;
import java.lang.reflect.Field;
import java.util.Random;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

/** A user logged in through the app's own code requests, and the Mine tab reached as a user would. */
public abstract class MineTestBase extends AppTest {
    private static final Random RANDOM = new Random();

    @Before
    public void sdkReady() {
        // As the splash does once the agreement is accepted; screens opened directly need it too.
        ((MyApp) RuntimeEnvironment.getApplication()).initSdk();
    }

    /** A fresh phone number, sent a code and logged in with it (LoginUtils, as VerificationCodeActivity does). */
    protected String loginByPhone() {
        // Eleven digits: 139, then 10000000 plus a value below 89999999, so the tail stays between
        // 10000000 and 99999998 and never gains a ninth digit.
        String phone = "139" + (10000000 + RANDOM.nextInt(89999999));
        GeeTestSuccessResponse captcha = new GeeTestSuccessResponse("local_slider", "lot", "pass", "0", "slider");
        String key = call((scope, c) -> LoginUtils.INSTANCE.sendPhoneSmsCode(phone, "", "", "86", captcha, c));
        assertNotNull("no code was sent", key);
        Boolean ok = call((scope, c) -> LoginUtils.INSTANCE.loginRequest(phone, backend.lastCode(phone), key, "86", c));
        assertTrue("login failed", ok);
        // isLogin alone could still be true from an earlier login, so the wait also requires the
        // stored mobile number to equal this phone, for up to 5000 ms.
        assertTrue(waitFor(() -> LoginUtils.INSTANCE.isLogin()
                && phone.equals(LoginUtils.INSTANCE.getLoginState().getValue().getMobileNum()), 5000));
        return phone;
    }

    /** Runs one of the app's suspend functions to its end. */
    protected static <T> T call(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            // runBlocking holds this thread until the suspend function returns. The lambda
            // receives the continuation, passes it to the suspend call as its last argument, and
            // returns what that call returns.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The launcher run into the main shell, with the Mine tab selected. */
    protected MainActivity mineTab() {
        MainActivity main = launchMain();
        main.findViewById(R.id.layout_mine).performClick();
        idle(300);
        return main;
    }

    /** Opens the activity the app just started. */
    protected static <T extends Activity> T next(Class<T> cls) {
        // Only the next started activity is checked, so the wanted screen must be the first one
        // started after the action that opens it. Any other class fails with its component in the
        // message.
        Intent intent = nextStarted(5000);
        assertNotNull("nothing was started", intent);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(cls.getName()));
        T activity = start(cls, intent);
        idle(300);
        return activity;
    }

    /** The list row (CommonItemAdapter) titled with the given string. */
    protected static View row(Activity activity, int title) {
        String text = activity.getString(title);
        View decor = activity.getWindow().getDecorView();
        View found = find(decor, text, R.id.tv_title);
        RecyclerView list = found == null ? list(decor) : null;
        // If the title is not on screen, the first visible RecyclerView is scrolled one position
        // at a time, up to its adapter's item count, until the title appears. With no list, or a
        // title never found, the assertion below fails.
        for (int i = 0; found == null && list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(100);
            found = find(decor, text, R.id.tv_title);
        }
        assertNotNull("no row " + text, found);
        // The click target is the row's view_item, reached through the title's parent, not the
        // title itself.
        return ((View) found.getParent()).findViewById(R.id.view_item);
    }

    private static View lastRow;
    private static long lastRowAt;

    protected static void click(Activity activity, int title) {
        View row = row(activity, title);
        // Example: a second tap on the same row 300 ms after the first waits 550 ms more, landing
        // 850 ms after the first tap.
        long since = System.currentTimeMillis() - lastRowAt;
        if (row == lastRow && since < 850) idle(850 - since); // a row ignores a second tap within 800 ms
        row.performClick();
        lastRow = row;
        lastRowAt = System.currentTimeMillis();
        idle(300);
    }

    /** The shown view holding exactly this text, or null. */
    protected static View find(View view, String text) {
        return find(view, text, View.NO_ID);
    }

    private static View find(View view, String text, int id) {
        // A view that is not VISIBLE ends the search of its whole subtree, so text inside hidden
        // containers is never returned.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                && (id == View.NO_ID || view.getId() == id)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched last to first, so when several views hold the text, the one
            // added last to its parent is returned; it draws on top.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text, id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static RecyclerView list(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the last toast (ToastUtils shows it in its own view). */
    protected static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        // A toast without a custom view keeps its text in the shadow. A custom view is read either
        // as a TextView itself or through its android.R.id.message child; any other layout gives
        // null.
        if (t.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        View text = t.getView() instanceof TextView ? t.getView() : t.getView().findViewById(android.R.id.message);
        return text instanceof TextView ? ((TextView) text).getText().toString() : null;
    }

    /** Types a code into the code screen's field. */
    protected static void typeCode(Activity activity, String code) {
        ((TextView) activity.findViewById(R.id.et_code)).setText(code);
        idle(300);
    }

    /** Drags the slider of the open human check (RobotDialog) onto its hole, as a user would. */
    protected static void passSlider() throws Exception {
        assertTrue("no human check shown", waitFor(() -> RobotDialog.INSTANCE.getDialog() != null
                && RobotDialog.INSTANCE.getDialog().isShowing(), 3000));
        RobotCheckerView robot = RobotDialog.INSTANCE.getDialog().findViewById(R.id.robot);
        Field cut = RobotCheckerView.class.getDeclaredField("cutRect");
        cut.setAccessible(true);
        assertTrue(waitFor(() -> {
            try {
                draw(robot);
                return cut.get(robot) != null;
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }, 3000));
        Rect hole = (Rect) cut.get(robot);
        float thumb = field(robot, "thumbWidth"), top = field(robot, "seekBarRectTop"), h = field(robot, "seekBarHeight");
        float y = top + h / 2, x0 = thumb / 2;
        long t = SystemClock.uptimeMillis();
        robot.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        // The drag covers hole.right minus the thumb width. With a 40 px thumb and hole.right at
        // 200, the press is at x 20 and the release at x 180.
        float x1 = x0 + hole.right - thumb;
        robot.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x1, y, 0));
        robot.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x1, y, 0));
        draw(robot);
        assertTrue("the check did not pass", waitFor(() -> {
            draw(robot);
            return !RobotDialog.INSTANCE.getDialog().isShowing();
        }, 5000));
    }

    private static void draw(View view) {
        // Bitmap.createBitmap throws for a zero width, so a view that has not been laid out yet is
        // skipped.
        if (view.getWidth() == 0) return;
        view.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888)));
    }

    private static float field(Object o, String name) throws Exception {
        // getDeclaredField looks only at the runtime class, not its superclasses. Any Number
        // field, int or float, comes back as a float.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return ((Number) f.get(o)).floatValue();
    }
}
