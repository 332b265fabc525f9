/*
 * Checks the profile screen for a user logged in through loginByPhone. The nickname, sex and
 * avatar edits each wait until the login state shows the new value, and a final getUserInfo fetch
 * must return all three. The avatar step opens the gallery, then hands a generated PNG straight to
 * the selector's result listener. The second test checks when the nickname dialog's confirm button
 * is enabled.
 */
package com.zennorix.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zennorix.acc.bean.UserBean;
import com.zennorix.acc.login.LoginUtils;
import com.zennorix.acc.ui.MainActivity;
import com.zennorix.acc.ui.mine.activity.ProfileActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ProfileTest extends MineTestBase {

    /**
     * Reads the current value on each call, so the polling lambdas below see each update.
     */
    private static UserBean user() {
        return LoginUtils.INSTANCE.getLoginState().getValue();
    }

    /** From the Mine tab's avatar to the profile; nickname, sex and avatar are saved on the server. */
    @Test
    public void profileSavesNicknameSexAndAvatar() throws Exception {
        loginByPhone();
        MainActivity main = mineTab();
        main.findViewById(R.id.iv_user).performClick();
        // Tapping iv_user must start ProfileActivity as the very next activity.
        ProfileActivity profile = next(ProfileActivity.class);

        click(profile, R.string.nickname);
        EditText input = profile.findViewById(R.id.et_text);
        input.setText("Night Owl");
        profile.findViewById(R.id.tv_right).performClick();
        assertTrue(waitFor(() -> "Night Owl".equals(user().getNickname()), 5000));
        assertNotNull("the row shows the new name", find(profile.getWindow().getDecorView(), "Night Owl"));

        click(profile, R.string.sex);
        Dialog sex = ShadowDialog.getLatestDialog();
        sex.findViewById(R.id.tv_woman).performClick();
        // Choosing tv_woman must set sex to 2, which the row then shows as the woman string.
        assertTrue(waitFor(() -> Integer.valueOf(2).equals(user().getSex()), 5000));
        assertNotNull(find(profile.getWindow().getDecorView(), profile.getString(R.string.woman)));

        // The gallery (PictureSelector) opens; it cannot pick a file under Robolectric, so the
        // picked, cropped file is handed to the app's own result callback as the selector would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        profile.findViewById(R.id.view_camera).performClick();
        Intent gallery = nextStarted(5000);
        assertNotNull("the gallery did not open", gallery);
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", gallery.getComponent().getClassName());
        // A blank 64 by 64 PNG in the cache dir serves as both the picked and the cropped file.
        File picked = new File(profile.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.create();
        media.setRealPath(picked.getPath());
        media.setCutPath(picked.getPath());
        media.setFileName("avatar.png");
        // The result reaches the app through the listener held in the selector's shared config,
        // just as a real pick would deliver it.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        // The upload counts as done once the user's URL contains /upload/avatar/, within 8000 ms.
        assertTrue(waitFor(() -> user().getUserUrl() != null && user().getUserUrl().contains("/upload/avatar/"), 8000));

        // A fresh fetch from the server returns all three edits.
        assertTrue(call((scope, c) -> LoginUtils.INSTANCE.getUserInfo(false, c)));
        // The idle lets main-thread updates from the fetch reach the login state before it is
        // read.
        idle(200);
        assertEquals("Night Owl", user().getNickname());
        assertEquals(Integer.valueOf(2), user().getSex());
        assertTrue(user().getUserUrl().startsWith("https://picture.primary.example/upload/avatar/"));
    }

    /** The name dialog confirms only a non-blank name that differs from the current one. */
    @Test
    public void nicknameDialogRefusesBlankOrUnchangedName() {
        loginByPhone();
        String name = user().getNickname();
        ProfileActivity profile = start(ProfileActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        click(profile, R.string.nickname);
        EditText input = profile.findViewById(R.id.et_text);
        // The field starts with the current name, and confirm stays disabled until the text is
        // non-blank and different. The unchanged name and three spaces are refused; the name plus
        // 2 is accepted.
        assertEquals(name, input.getText().toString());
        assertFalse(profile.findViewById(R.id.tv_right).isEnabled());
        input.setText("   ");
        assertFalse(profile.findViewById(R.id.tv_right).isEnabled());
        input.setText(name + "2");
        assertTrue(profile.findViewById(R.id.tv_right).isEnabled());
    }
}
