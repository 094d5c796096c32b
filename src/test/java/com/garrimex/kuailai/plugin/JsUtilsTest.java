package com.garrimex.kuailai.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garrimex.kuailai.AppTestSupport;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.activity.KLBindMobileActivity;
import com.garrimex.kuailai.activity.KLMainActivity;
import com.garrimex.kuailai.activity.KLMedalActivity;
import com.garrimex.kuailai.activity.MobileLoginActivity;
import com.garrimex.kuailai.activity.WebViewActivity;
import com.garrimex.kuailai.dialog.KLCoinAwardDialog;
import com.garrimex.kuailai.fragment.JKFragmentTasks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kuailai.backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class JsUtilsTest {

    private KLMainActivity main;
    private JsUtils mobile;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        AppTestSupport.registerDevice();
    }

    /** The tasks tab's page and its bridge "mobile"; earlier starts drained. */
    private void openTasksTab(String mobileNumber) throws Exception {
        AppTestSupport.login(mobileNumber);
        main = AppTestSupport.startMain().get();
        // Pending transactions run at once so the tasks fragment and its WebView exist before the
        // lookup below.
        main.findViewById(R.id.rl_task).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        mobile = (JsUtils) shadowOf((WebView) main.findViewById(R.id.webView)).getJavascriptInterface("mobile");
        // Emptying the queue means nextStarted() sees only starts caused by the calls under test.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
    }

    /** A page calls the bridge on the WebView's JavaBridge thread. */
    private static void fromPage(Runnable call) throws Throwable {
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // This runs off the main thread, as a page's calls do. Anything thrown is kept and
        // rethrown after join, so the test fails on it.
        Thread bridge = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable t) {
                failure.set(t);
            }
        }, "JavaBridge");
        bridge.start();
        bridge.join();
        if (failure.get() != null) {
            throw failure.get();
        }
    }

    private static List<Dialog> awards() {
        List<Dialog> awards = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof KLCoinAwardDialog) {
                awards.add(dialog);
            }
        }
        return awards;
    }

    private static String awardText(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_awardDes)).getText().toString();
    }

    /**
     * Gives the class name of the next started activity, or null when none is queued. An implicit
     * intent has no component, so it cannot be read here.
     */
    private String nextStarted() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void rewardsCreditTheUserOnceAndShowTheDialog() throws Throwable {
        openTasksTab("13800008101");
        long before = AppTestSupport.balance();

        fromPage(() -> mobile.accountRewardDialog("task_sign", "sign"));
        // The dialog is awaited because it is expected only after the main looper runs.
        assertTrue(AppTestSupport.idleUntil(() -> awards().size() == 1));
        assertEquals("恭喜获得30金币", awardText(awards().get(0)));
        // task_sign is expected to pay 30 coins.
        assertEquals(before + 30, AppTestSupport.balance());

        // the same transmit_param again is refused; the video reward after it is credited
        fromPage(() -> mobile.accountRewardDialog("task_sign", "sign"));
        fromPage(() -> mobile.showVideoAndReward("task_video", "video"));
        assertTrue(AppTestSupport.idleUntil(() -> awards().size() == 2));
        assertEquals("恭喜获得50金币", awardText(awards().get(1)));
        // Waiting 500 ms lets a late third dialog from the refused repeat appear before the count
        // is checked.
        long settle = System.currentTimeMillis() + 500;
        AppTestSupport.idleUntil(() -> System.currentTimeMillis() > settle);
        assertEquals(2, awards().size());
        // 30 for the sign-in plus 50 for the video; the repeat adds nothing.
        assertEquals(before + 80, AppTestSupport.balance());
    }

    @Test
    public void navigationReachesItsScreens() throws Throwable {
        openTasksTab("13800008102");
        fromPage(() -> mobile.toMedal());
        assertEquals(KLMedalActivity.class.getName(), nextStarted());
        fromPage(() -> mobile.bindPhone());
        assertEquals(KLBindMobileActivity.class.getName(), nextStarted());
        fromPage(() -> mobile.toLogin());
        assertEquals(MobileLoginActivity.class.getName(), nextStarted());
        fromPage(() -> mobile.toOpenBrowserActivity(LocalBackend.BASE_URL + "/h5/help"));
        // The browser intent is implicit and has no component, so nextStarted() cannot be used for
        // it.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(LocalBackend.BASE_URL + "/h5/help"), browser.getData());

        // a page opened over the main screen sends it to tab 2
        main.findViewById(R.id.rl_zou).performClick();
        // Leaving the tasks tab first makes the switch back to JKFragmentTasks observable.
        main.getSupportFragmentManager().executePendingTransactions();
        Bundle bundle = new Bundle();
        bundle.putString("loadUrl", "/h5/help");
        // The page's path goes in as "loadUrl" inside a "webViewBundle" bundle extra.
        Activity page = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("webViewBundle", bundle)).setup().get();
        JsUtils pageMobile = (JsUtils) shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("mobile");
        fromPage(() -> pageMobile.toMainFragment(2));
        assertTrue(AppTestSupport.idleUntil(() -> shown() instanceof JKFragmentTasks));
    }

    /**
     * Returns the first added fragment that is not hidden, or null. This assumes the other tabs
     * are hidden rather than removed.
     */
    private Fragment shown() {
        main.getSupportFragmentManager().executePendingTransactions();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }
}
