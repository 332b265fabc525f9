package com.zennorix.acc;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.zennorix.acc.tools.SP;
import com.luck.picture.lib.utils.DoubleUtils;
import com.zennorix.acc.stub.backend.Backend;
import com.zennorix.acc.ui.MainActivity;
import com.zennorix.acc.ui.WelcomeActivity;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared by the tests: the backend stand-in on the loopback, and the app started as a phone would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Backend backend;

    @Before
    public void startBackend() throws ReflectiveOperationException {
        backend = Backend.start();
        // Robolectric restarts SystemClock for each test, while PictureSelector keeps its last click
        // time in a static: a click in an earlier test would make the first one here look doubled
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // Halved so that the current time minus this value stays inside a long; Long.MIN_VALUE
        // itself would wrap such a gap round to a negative number.
        lastClick.setLong(null, Long.MIN_VALUE / 2);
    }

    /** Lets background work and the main looper (with its clock) run until done() or the timeout. */
    protected static boolean waitFor(BooleanSupplier done, long timeoutMs) {
        // The deadline is on the real clock, because idleFor below moves only the looper's own
        // clock.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            // Each pass moves the main looper's clock 50 ms ahead and runs what falls due, so
            // countdowns and delayed posts advance 50 ms per pass whatever the real time taken.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
            // Gives background threads (network, database) real time to finish between passes.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        return false;
    }

    protected static void idle(long ms) {
        // done() is never true, so this always runs the whole time and returns false.
        waitFor(() -> false, ms);
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted(long timeoutMs) {
        // A one-element array, so the lambda can hand back what it found.
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so each call yields the next one
        // and never the same one twice.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    /**
     * Static, because start() is static; emptied after every test.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    /** Activities left running would go on observing the login state in later tests. */
    @After
    public void closeActivities() {
        for (ActivityController<?> c : started) {
            // A failing close is ignored so the other activities still get closed and the test's
            // own failure is not hidden.
            try { c.close(); } catch (RuntimeException ignored) { }
        }
        started.clear();
    }

    /** The launcher with the privacy agreement already accepted: the splash loads, then opens MainActivity. */
    protected static MainActivity launchMain() {
        SP.INSTANCE.getAppSp().put("APP_USER_PRIVACY", false);
        start(WelcomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        // The splash loads before it moves on, hence the long wait.
        Intent main = nextStarted(20000);
        assertNotNull("the splash opened no activity", main);
        return start(MainActivity.class, main);
    }
}
