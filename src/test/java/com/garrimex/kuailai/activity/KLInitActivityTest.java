package com.garrimex.kuailai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.garrimex.kuailai.AppTestSupport;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.dialog.NetLessDialog;
import com.garrimex.kuailai.dialog.PrivacyDialog;
import com.garrimex.kuailai.dialog.UpdateDialog;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.lib.common.utils.AESUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import kuailai.backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class KLInitActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        // Granted up front, so the start never stops on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACTIVITY_RECOGNITION);
    }

    /** After the first open: no dialog, straight to /userinfo/equipment. */
    private KLInitActivity startAgain() {
        // Same preferences as registerDevice: no privacy dialog, straight to /userinfo/equipment.
        SharePreManager.setPreferenceInt("SP_FIRSTOPEN", 0);
        SharePreManager.setPreferenceBoolean("SP_ISPERMISSION", true);
        return Robolectric.buildActivity(KLInitActivity.class).setup().get();
    }

    @Test
    public void firstOpenAgreedReachesMain() throws Exception {
        // A cleared preference store counts as the first open, so PrivacyDialog shows.
        KLInitActivity init = Robolectric.buildActivity(KLInitActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyDialog);
        privacy.findViewById(R.id.iv_check).performClick();
        privacy.findViewById(R.id.ll_next).performClick();

        assertTrue(AppTestSupport.idleUntil(() -> shadowOf(init).peekNextStartedActivity() != null));
        Intent next = shadowOf(init).getNextStartedActivity();
        assertEquals(KLMainActivity.class.getName(), next.getComponent().getClassName());
        // What /userinfo/equipment stores: an equipment id starting "EQ", the bus host and the
        // encoded user-pic value.
        assertTrue(SharePreManager.getEquipmentId().startsWith("EQ"));
        assertEquals(LocalBackend.BASE_URL, SharePreManager.getHostBus());
        assertFalse(AESUtils.decodeData(SharePreManager.getPreferenceString("SP_URL_USERPIC", ""), "AES_KEY_PLACEHOLDER").isEmpty());
    }

    @Test
    public void closingPrivacyFinishes() {
        KLInitActivity init = Robolectric.buildActivity(KLInitActivity.class).setup().get();
        // Closing the privacy dialog ends the start without opening the main screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_close).performClick();
        assertTrue(init.isFinishing());
        assertNull(shadowOf(init).getNextStartedActivity());
    }

    @Test
    public void backendDownShowsNetLessWhoseCloseEndsTheApp() throws Exception {
        // The finally block restarts the backend, so later tests find it up even when this one
        // fails.
        LocalBackend.stop();
        try {
            KLInitActivity init = startAgain();
            assertTrue(AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof NetLessDialog));
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_close).performClick();
            assertTrue(init.isFinishing());
            assertNull(shadowOf(init).getNextStartedActivity());
        } finally {
            LocalBackend.start();
        }
    }

    @Test
    public void newerVersionShowsUpdateDialog() throws Exception {
        // 101 is newer than the default 100. Versions read digit by digit: 101 → v1.0.1, 100 →
        // v1.0.0.
        LocalBackend.latestVersion = 101;
        KLInitActivity init = startAgain();
        assertTrue(AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog));
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_content);
        assertEquals("发现新版本 v1.0.1（当前 v1.0.0）", content.getText().toString());
        // The update dialog holds the start, so the main screen is not opened.
        assertNull(shadowOf(init).getNextStartedActivity());
    }
}
