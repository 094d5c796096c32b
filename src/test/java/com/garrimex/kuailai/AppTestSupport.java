package com.garrimex.kuailai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.garrimex.kuailai.activity.KLInitActivity;
import com.garrimex.kuailai.activity.KLMainActivity;
import com.garrimex.kuailai.activity.MobileCodeActivity;
import com.garrimex.kuailai.manager.RequestManager;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.model.request.BaseAbsRequest;
import com.garrimex.kuailai.model.request.mine.MineInfoRequest;
import com.today.step.lib.TodayStepService;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kuailai.backend.LocalBackend;

/**
 * What the tests share: the backend in-process, a clean app state, the looper idled until a callback ran,
 * and the app's own start and login paths.
 */
public final class AppTestSupport {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private AppTestSupport() {
    }

    /** Backend up, "kuailai_sp" cleared (through SharePreManager's own context), flag 1, Glide and the default bus emptied. */
    public static void resetApp() throws Exception {
        // These backend switches keep their values between tests unless set here. A test that
        // changes one, such as latestVersion 101, relies on this reset.
        LocalBackend.start();
        LocalBackend.latestVersion = 100;
        LocalBackend.isForce = 0;
        LocalBackend.downType = 0;
        LocalBackend.isAudit = 0;
        LocalBackend.skipRewardVideo = 0;
        // SharePreManager reads through its own static context, so the file is cleared through
        // that same context. commit writes the clear before the flag is set again.
        Field context = SharePreManager.class.getDeclaredField("context");
        context.setAccessible(true);
        ((Context) context.get(null)).getSharedPreferences("kuailai_sp", Context.MODE_PRIVATE).edit().clear().commit();
        SharePreManager.setPreferenceInt("SP_API_HOST_FLAG", 1);
        // Drops the Glide singleton, so no cache or pending load carries over from an earlier
        // test.
        Glide.tearDown();
        EventBus bus = EventBus.getDefault();
        bus.removeAllStickyEvents();
        // EventBus has no call that unregisters every subscriber. Emptying these two maps drops
        // the activities of earlier tests, which would otherwise still receive refresh events. A
        // renamed field fails here with NoSuchFieldException.
        for (String name : new String[]{"subscriptionsByEventType", "typesBySubscriber"}) {
            Field field = EventBus.class.getDeclaredField(name);
            field.setAccessible(true);
            ((Map<?, ?>) field.get(bus)).clear();
        }
    }

    /** Idles the main looper until the condition holds (at most about twenty seconds). */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 800 rounds of 25 ms sleep is about 20 s, plus the idle time. Idling runs what is posted
        // to the main looper. The sleep lets background network threads finish and post their
        // results.
        for (int i = 0; i < 800; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }

    /** The start after the first open: KLInitActivity reports the device to the backend and opens the main screen (taken off the started queue). */
    public static void registerDevice() throws Exception {
        // First open done and permission granted: the start skips the privacy dialog and goes
        // straight to /userinfo/equipment.
        SharePreManager.setPreferenceInt("SP_FIRSTOPEN", 0);
        SharePreManager.setPreferenceBoolean("SP_ISPERMISSION", true);
        Activity init = Robolectric.buildActivity(KLInitActivity.class).setup().get();
        if (!idleUntil(() -> shadowOf(init).peekNextStartedActivity() != null)) {
            throw new AssertionError("the start did not reach the main screen");
        }
        // Removes the queued main-screen intent, so a test's own getNextStartedActivity does not
        // return it.
        shadowOf(init).clearNextStartedActivities();
    }

    /** Logs in through MobileCodeActivity with the code the backend made for the number. */
    public static void login(String mobile) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putInt("busType", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MobileCodeActivity.class).putExtra("mobileCodeBundle", bundle);
        Activity code = Robolectric.buildActivity(MobileCodeActivity.class, intent).setup().get();
        // The code exists only after the screen has asked the backend for it, so it is read after
        // that.
        idleUntil(() -> LocalBackend.smsCode(mobile) != null);
        ((EditText) code.findViewById(R.id.et_code)).setText(LocalBackend.smsCode(mobile));
        code.findViewById(R.id.tv_next).performClick();
        // Login counts as done once a non-empty token is stored.
        if (!idleUntil(() -> !SharePreManager.getToken().isEmpty())) {
            throw new AssertionError("login failed for " + mobile);
        }
    }

    /** A request posted to the backend as RequestManager.postSync posts it (signed with its sppid); the answer's body. */
    public static String post(String path, BaseAbsRequest request) {
        // The request's own sppid is passed along, so the backend checks the signature just as it
        // does for the app.
        return new RequestManager().postSync(SharePreManager.getHostApi() + path, JSON.toJSONString(request), request.generateSppid());
    }

    /** The user's points as /personalCenter/info answers them. */
    public static long balance() {
        // fastjson's getLongValue gives 0 when "balance" is missing.
        return JSON.parseObject(post("/personalCenter/info", new MineInfoRequest())).getLongValue("balance");
    }

    /** KLMainActivity, with TodayStepService's binder handed to bindService as Android would. */
    public static ActivityController<KLMainActivity> startMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TodayStepService service = Robolectric.buildService(TodayStepService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TodayStepService.class), service.onBind(null));
        ActivityController<KLMainActivity> main = Robolectric.buildActivity(KLMainActivity.class).setup();
        // Runs what setup posted, so the caller gets a main screen that has handled its first
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
