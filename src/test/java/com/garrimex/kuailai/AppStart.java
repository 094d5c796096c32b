package com.garrimex.kuailai;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.garrimex.kuailai.activity.KLInitActivity;
import com.garrimex.kuailai.activity.KLMainActivity;
import com.garrimex.kuailai.manager.SharePreManager;
import com.today.step.lib.TodayStepService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import kuailai.backend.LocalBackend;

/**
 * Starts the app here (README): the local backend, flag 1, then KLApplication and KLInitActivity under
 * Robolectric followed to the main screen, printing what the screens show. Not a test (surefire skips it).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The backend must be up before KLInitActivity makes its first request. The host flag is
        // set here, before anything reads it.
        LocalBackend.start();
        SharePreManager.setPreferenceInt("SP_API_HOST_FLAG", 1);
        Application app = RuntimeEnvironment.getApplication();
        // what Android does: the user allows the permissions asked for, and the declared service binds
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACTIVITY_RECOGNITION);
        // The binder is registered before any activity exists, so the main screen's bindService
        // gets a connected service rather than nothing.
        TodayStepService service = Robolectric.buildService(TodayStepService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TodayStepService.class), service.onBind(null));

        // With an empty preference store this is the first open, so the privacy dialog shows. It
        // is ticked first, then next is pressed, in the order a user follows.
        KLInitActivity init = Robolectric.buildActivity(KLInitActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        print("PrivacyDialog", privacy.getWindow().getDecorView());
        privacy.findViewById(R.id.iv_check).performClick();
        privacy.findViewById(R.id.ll_next).performClick();
        // idleUntil gives up after about twenty seconds. Printing the latest dialog then shows
        // where the start stopped.
        if (!AppTestSupport.idleUntil(() -> shadowOf(init).peekNextStartedActivity() != null)) {
            print("KLInitActivity (stuck)", ShadowDialog.getLatestDialog().getWindow().getDecorView());
            throw new AssertionError("the start did not reach the main screen");
        }
        System.out.println("== /userinfo/equipment: equipmentid " + SharePreManager.getEquipmentId() + ", bus host " + SharePreManager.getHostBus());

        // The main screen is built from the very intent KLInitActivity started, so whatever extras
        // it carries arrive as on a device.
        KLMainActivity main = Robolectric.buildActivity(KLMainActivity.class, shadowOf(init).getNextStartedActivity()).setup().get();
        // The print waits for the walk distance to be filled, so it shows loaded values and not
        // empty ones.
        AppTestSupport.idleUntil(() -> ((TextView) main.findViewById(R.id.tv_walkDistance)).getText().length() > 0);
        print("KLMainActivity", main.getWindow().getDecorView());
    }

    private static void print(String screen, View root) {
        System.out.println("== " + screen);
        walk(root);
    }

    private static void walk(View view) {
        // A hidden view is skipped with all its children, so only what the screen actually shows
        // is printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView || view instanceof WebView) {
            // getResourceEntryName throws for NO_ID, so a view without an id prints with an empty
            // name.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            Object shows = view instanceof TextView ? ((TextView) view).getText() : "page " + ((WebView) view).getUrl();
            System.out.println("  " + id + ": " + shows);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
