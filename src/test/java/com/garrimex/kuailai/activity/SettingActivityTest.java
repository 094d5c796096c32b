package com.garrimex.kuailai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garrimex.kuailai.AppTestSupport;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.dialog.UpdateDialog;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.model.request.mine.MineInfoRequest;
import com.garrimex.kuailai.utils.GlideCacheUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kuailai.backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        AppTestSupport.registerDevice();
    }

    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** Asks /app/upver through rl_checkUpdate and waits for the new dialog the answer opens. */
    private UpdateDialog updateDialog(SettingActivity setting) throws Exception {
        // Remembered so that a dialog left from an earlier check is not taken for the new answer.
        Dialog before = ShadowDialog.getLatestDialog();
        setting.findViewById(R.id.rl_checkUpdate).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog
                && ShadowDialog.getLatestDialog() != before));
        return (UpdateDialog) ShadowDialog.getLatestDialog();
    }

    private static void pressBack(Dialog dialog) {
        // A back press needs both the down and the up event. The idle lets any resulting dismissal
        // run before the caller checks.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checkUpdateShowsTheBackendsVersionOrToasts() throws Exception {
        SettingActivity setting = open();
        // 100 is the app's own version, so the answer is a toast and no dialog opens.
        LocalBackend.latestVersion = 100;
        setting.findViewById(R.id.rl_checkUpdate).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, ShadowDialog.getLatestDialog());

        LocalBackend.latestVersion = 101;
        Dialog dialog = updateDialog(setting);
        assertTrue(dialog.isShowing());
        // Version numbers show in dotted form: 101 becomes v1.0.1, the current 100 becomes v1.0.0.
        assertEquals("发现新版本 v1.0.1（当前 v1.0.0）", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());
        pressBack(dialog);
        assertFalse(dialog.isShowing());

        // With isForce 1 the dialog ignores back and stays up.
        LocalBackend.isForce = 1;
        Dialog forced = updateDialog(setting);
        pressBack(forced);
        assertTrue(forced.isShowing());
    }

    @Test
    public void updateOpensTheBrowserWithoutPermissionOrForDownTypeOneAndInstallsTheDownloadOtherwise() throws Exception {
        LocalBackend.latestVersion = 102;
        SettingActivity setting = open();
        Dialog dialog = updateDialog(setting);
        // Without WRITE_EXTERNAL_STORAGE, the download URL is opened in a browser instead of being
        // fetched.
        dialog.findViewById(R.id.tv_update_yes).performClick();
        Intent browser = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(LocalBackend.BASE_URL + "/download/kuailai-102.apk", browser.getDataString());

        // With the permission, the package is downloaded into the files dir and handed to the
        // installer through the FileProvider URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "xingyun-update.apk");
        // Deleted first so the content check reads this download, not an earlier one.
        apk.delete();
        dialog.findViewById(R.id.tv_update_yes).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> shadowOf(setting).peekNextStartedActivity() != null));
        Intent install = shadowOf(setting).getNextStartedActivity();
        assertEquals("content://com.csyt.xingyun.fileprovider/files/xingyun-update.apk", install.getDataString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("kuailai update package v1.0.2\n", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        Dialog progress = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).findFirst().get();
        // The progress dialog stays in the shown list even after closing, so the test waits for it
        // to stop showing.
        assertTrue(AppTestSupport.idleUntil(() -> !progress.isShowing()));

        // downType 1 sends the user to the browser even though the permission is granted.
        LocalBackend.downType = 1;
        updateDialog(setting).findViewById(R.id.tv_update_yes).performClick();
        browser = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(LocalBackend.BASE_URL + "/download/kuailai-102.apk", browser.getDataString());
    }

    @Test
    public void cacheSizeShowsAndClears() throws Exception {
        // Glide's default disk cache directory is filled before the screen opens, since the size
        // is shown on opening.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        cache.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(cache, "cached.0"))) {
            // 1536 bytes shows as "1.5KB" (1536 / 1024).
            out.write(new byte[1536]);
        }
        SettingActivity setting = open();
        TextView size = setting.findViewById(R.id.tv_storeSize);
        assertEquals("1.5KB", size.getText().toString());
        setting.findViewById(R.id.rl_clearStore).performClick();
        // The label resets at once, while the files go later, so the real cache size is polled.
        assertEquals("0B", size.getText().toString());
        assertTrue(AppTestSupport.idleUntil(() -> "0B".equals(GlideCacheUtil.getInstance().getCacheSize(setting))));
    }

    @Test
    public void logoutEndsTheTokenAndClearsTheUser() throws Exception {
        AppTestSupport.login("13800006011");
        String token = SharePreManager.getToken();
        // ret_code 1 before and 0 after show that logout ended the token on the backend, not only
        // locally.
        assertEquals(1, infoWith(token).getIntValue("ret_code"));
        SettingActivity setting = open();
        setting.findViewById(R.id.tv_logout).performClick();
        assertTrue(AppTestSupport.idleUntil(setting::isFinishing));
        assertEquals("", SharePreManager.getToken());
        assertEquals(0, SharePreManager.getIsLogin());
        // With default "x", a removed key would fail here. The name must be stored as empty.
        assertEquals("", SharePreManager.getPreferenceString("SP_USER_NAME", "x"));
        assertEquals(0, infoWith(token).getIntValue("ret_code"));
    }

    /** /personalCenter/info asked with the given token, as BaseAbsRequest signs it. */
    private JSONObject infoWith(String token) throws Exception {
        MineInfoRequest request = new MineInfoRequest();
        request.setToken(token);
        return JSON.parseObject(AppTestSupport.post("/personalCenter/info", request));
    }
}
