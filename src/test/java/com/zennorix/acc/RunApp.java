/*
 * Starts the backend, launches the app's launcher activity and steps the main looper for a fixed
 * time. Along the way it taps the privacy dialog's agree button once and builds each activity the
 * app starts, in turn. The last activity built is printed as an indented tree of shown views with
 * their texts, then drawn into a PNG, target/runapp.png by default.
 */
package com.zennorix.acc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zennorix.acc.stub.backend.Backend;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the start. Runs the app as a phone's launcher would, against the backend stand-in:
 * starts the manifest's LAUNCHER activity, taps "agree" on the first-launch privacy dialog, follows
 * each activity the app starts, then prints the texts on screen and saves a PNG of it.
 * mvn -q test -Dtest=RunApp [-Dshot=out.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void run() throws Exception {
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launcher: " + launch.getComponent().getClassName());
        Activity a = start(launch);
        boolean agreed = false;
        // 300 rounds of a 50 ms real sleep plus 50 ms of looper time give about 15 s of each.
        // Background threads and posted or delayed main-thread work can both move forward.
        for (int i = 0; i < 300; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // tv_right is looked up only until the first tap; after that it is never clicked again
            // on any screen.
            View agree = agreed ? null : a.getWindow().getDecorView().findViewById(R.id.tv_right);
            if (agree != null && agree.isShown()) {
                System.out.println("privacy dialog: tapping \"" + ((TextView) agree).getText() + "\"");
                agree.performClick();
                agreed = true;
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("started: " + next.getComponent().getClassName());
                // Each started activity is built and becomes the one searched and finally shown;
                // the previous one is not finished.
                a = start(next);
            }
        }
        View root = a.getWindow().getDecorView();
        System.out.println("on screen: " + a.getClass().getName());
        dump(root, "");
        String shot = System.getProperty("shot", "target/runapp.png");
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(shot)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("screenshot: " + new File(shot).getAbsolutePath());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and visible, so its window is
        // shown.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void dump(View v, String indent) {
        // Hidden views and their children are left out; each level adds two spaces of indent.
        if (!v.isShown()) return;
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + text);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
