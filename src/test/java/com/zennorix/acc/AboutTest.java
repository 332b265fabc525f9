/*
 * Runs the update check end to end with Robolectric: the test opens Settings, then About, and asks
 * for updates. It then follows the offered update through the download and checks that nothing
 * gets installed. The screen driving comes from the MineTestBase helpers start, click, next,
 * waitFor, toast and nextStarted, which are used in that order.
 */
package com.zennorix.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;
import com.zennorix.acc.tools.AppUpdateUtil;
import com.zennorix.acc.ui.mine.activity.AboutActivity;
import com.zennorix.acc.ui.mine.activity.SettingActivity;
import java.io.File;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AboutTest extends MineTestBase {

    /**
     * Settings -> About -> check for updates: the newer version is offered, downloaded, and
     * not installed because the download is not this app signed with this app's key.
     */
    @Test
    public void updateIsDownloadedButAForeignApkIsNotInstalled() {
        AppUpdateUtil.INSTANCE.setDialogShowing(false); // an update dialog left open by an earlier test's start
        loginByPhone();
        SettingActivity settings = start(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        click(settings, R.string.about_bilin);
        AboutActivity about = next(AboutActivity.class);

        click(about, R.string.check_updates);
        // The update button showing up in the dialog means the check has returned; the test waits
        // up to 5 s for it.
        assertTrue("no update dialog", waitFor(() -> about.findViewById(R.id.tv_click_update) != null, 5000));
        // The label is the ver_code text followed by the version the server offers.
        assertEquals(about.getString(R.string.ver_code) + "2.1.6",
                ((TextView) about.findViewById(R.id.tv_app_version)).getText().toString());
        about.findViewById(R.id.tv_click_update).performClick();
        // The download is expected in the updates folder under the app's external Downloads
        // directory and is given up to 10 s to appear.
        File apk = new File(about.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "updates/acc_2.1.6.apk");
        assertTrue("not downloaded", waitFor(apk::exists, 10000));
        // The "Updating Failure" toast marks the refused install. After it, the dialog must be
        // closed and no activity may start within 500 ms.
        assertTrue(waitFor(() -> "Updating Failure".equals(toast()), 5000));
        assertFalse(AppUpdateUtil.INSTANCE.isDialogShowing());
        assertNull("an installer was started", nextStarted(500));
    }
}
