package com.garrimex.kuailai.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.garrimex.kuailai.AppTestSupport;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.activity.KLMainActivity;
import com.garrimex.kuailai.activity.WebViewActivity;
import com.garrimex.kuailai.dialog.KLCoinAwardDialog;
import com.garrimex.kuailai.dialog.RedPackageDialog;
import com.garrimex.kuailai.dialog.ZouGuideDialog;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.process.CircleProgress;
import com.today.step.lib.TodayStepService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kuailai.backend.LocalBackend;

/**
 * Walk-tab tests on KLMainActivity. Each test logs in with its own mobile number, and setUp resets
 * the app and adds a step counter sensor first.
 */
@RunWith(RobolectricTestRunner.class)
public class JKFragmentHomeTest {

    /**
     * PACKETS and KEYS are parallel: the packet view PACKETS[i] is kept as shown under the
     * preference KEYS[i], and shown() returns these indices.
     */
    private static final int[] PACKETS = {R.id.tv_floatLeftTop, R.id.tv_floatLeftBottom, R.id.tv_floatRightTop, R.id.tv_floatRightBottom};
    private static final String[] KEYS = {"SP_ZOU_LEFTTOP", "SP_ZOU_LEFTBOTTOM", "SP_ZOU_RIGHTTOP", "SP_ZOU_RIGHTBOTTOM"};

    private Sensor stepSensor;
    private ActivityController<KLMainActivity> screen;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        // the device's step counter, there before TodayStepService starts
        stepSensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).addSensor(stepSensor);
    }

    private void user(String mobile, boolean guideSeen) throws Exception {
        AppTestSupport.registerDevice();
        AppTestSupport.login(mobile);
        SharePreManager.setPreferenceBoolean("SP_ZOU_ISSHOW_GUIDE", guideSeen);
    }

    /**
     * KLMainActivity as AppTestSupport.startMain() starts it, waiting for both first /walk/walkInfo answers (the
     * start's and the poll's), counted on tv_walkDistance, so that no late one lands on what a test changes.
     * (The packets' endless animations move the looper's clock on each frame, so the 30 s poll may come early.)
     */
    private KLMainActivity walkTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service is built here and its binder is handed to the shadow application, so the
        // activity's bindService gets this running TodayStepService.
        TodayStepService service = Robolectric.buildService(TodayStepService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TodayStepService.class), service.onBind(null));
        // Only create().start() here, so the watcher is on tv_walkDistance before resume() and
        // counts the start's answer too.
        screen = Robolectric.buildActivity(KLMainActivity.class).create().start();
        // A one-element array, so the anonymous watcher can change the count.
        int[] answers = {0};
        ((TextView) screen.get().findViewById(R.id.tv_walkDistance)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every setText of the distance counts as one answer, even when the text stays the
                // same.
                answers[0]++;
            }
        });
        screen.postCreate(null).resume().visible().topActivityResumed(true);
        KLMainActivity main = screen.get();
        // with four packets out the poll asks nothing, so one answer may be all
        assertTrue(AppTestSupport.idleUntil(() -> answers[0] >= 2 || answers[0] == 1 && shown(main).size() == 4));
        return main;
    }

    private static String text(KLMainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Indices into PACKETS and KEYS of the packets now visible, in ascending order.
     */
    private static List<Integer> shown(KLMainActivity main) {
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < PACKETS.length; i++) {
            if (main.findViewById(PACKETS[i]).getVisibility() == View.VISIBLE) {
                shown.add(i);
            }
        }
        return shown;
    }

    /**
     * With each key at 0 or 1 this is the number of packets kept as shown, for example 1 on a new
     * user's day.
     */
    private static int kept() {
        int sum = 0;
        for (String key : KEYS) {
            sum += SharePreManager.getPreferenceInt(key, 0);
        }
        return sum;
    }

    /**
     * The step counter reports a running total, so tests send totals. For example, 1000 then 1500
     * is 500 steps, because the day's first reading is the start.
     */
    private void counter(float value) {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(stepSensor)
                .setValues(new float[]{value}).setTimestamp(System.nanoTime()).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).build());
    }

    /**
     * Moves the main looper's fake clock and runs every post that falls due in that time.
     */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    /**
     * Reads CircleProgress's private long field "value" by reflection, so renaming or retyping
     * that field breaks these tests.
     */
    private static long circle(KLMainActivity main) throws Exception {
        Field value = CircleProgress.class.getDeclaredField("value");
        value.setAccessible(true);
        return value.getLong(main.findViewById(R.id.circle_progress_bar));
    }

    /** Clicks the video of the RedPackageDialog on top and waits for the reward dialog. */
    private static String watchVideo() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RedPackageDialog);
        dialog.findViewById(R.id.rl_video_redbag).performClick();
        return awardText();
    }

    /**
     * Waits until a KLCoinAwardDialog is the latest dialog, then returns its award text.
     */
    private static String awardText() throws Exception {
        assertTrue(AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof KLCoinAwardDialog));
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_awardDes)).getText().toString();
    }

    @Test
    public void walkInfoShowsTheBackendsAnswer() throws Exception {
        user("13800004001", true);
        KLMainActivity main = walkTab();
        assertEquals("0.00", text(main, R.id.tv_walkDistance));
        assertEquals("0", text(main, R.id.tv_walkTime));
        assertEquals("0.0", text(main, R.id.tv_walkCalorie));
        // a new user's day: one packet, at a free position kept as shown
        List<Integer> shown = shown(main);
        assertEquals(1, shown.size());
        assertEquals(1, kept());
        assertEquals(1, SharePreManager.getPreferenceInt(KEYS[shown.get(0)], 0));
        assertEquals("继续努力", text(main, R.id.tv_stepChangeCoin));
    }

    @Test
    public void stepCounterReachesCircleAndSumAndBackendStepsComeBack() throws Exception {
        user("13800004002", true);
        KLMainActivity main = walkTab();
        counter(1000); // the day's first reading is the start
        counter(1500);
        // Lets the step readings reach the stored sum and the circle.
        idleFor(3);
        assertEquals(500, SharePreManager.getZouStepSum());
        assertEquals(500, circle(main));
        // the poll reports them: the backend now has steps to exchange
        idleFor(30);
        assertTrue(AppTestSupport.idleUntil(() -> "步数换金币".equals(text(main, R.id.tv_stepChangeCoin))));

        // a fresh step service (new phone): the backend's walk is above the local total -> StepSetEvent -> offset
        screen.pause().stop().destroy();
        // With the step service's own preferences cleared, the new service starts with no local
        // total. The 500 can only come back from the backend.
        RuntimeEnvironment.getApplication().getSharedPreferences("today_step_service", Context.MODE_PRIVATE).edit().clear().commit();
        KLMainActivity again = walkTab();
        idleFor(3);
        assertEquals(500, SharePreManager.getZouStepSum());
        assertEquals(500, circle(again));
    }

    @Test
    public void redPacketOpensThroughVideoAndReward() throws Exception {
        user("13800004003", true);
        KLMainActivity main = walkTab();
        int packet = shown(main).get(0);
        main.findViewById(PACKETS[packet]).performClick();
        assertEquals("恭喜获得20金币", watchVideo());
        // The default of 1 makes a missing key fail. Opening the packet sets it to 0.
        assertEquals(0, SharePreManager.getPreferenceInt(KEYS[packet], 1));
    }

    @Test
    public void analyzeModeSaysPointsAndOpensTheVideoDirectly() throws Exception {
        user("13800004004", true);
        // With analyze mode on, the packets say points and a click skips RedPackageDialog.
        SharePreManager.setPreferenceInt("SP_IS_ANALYZE", 1);
        KLMainActivity main = walkTab();
        View packet = main.findViewById(PACKETS[shown(main).get(0)]);
        assertTrue(((TextView) packet.findViewById(R.id.tv_redpackage)).getText().toString().endsWith("积分"));
        packet.performClick();
        assertEquals("恭喜获得20积分", awardText());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof RedPackageDialog);
        }
    }

    @Test
    public void loggedOutClickChangesNothing() throws Exception {
        AppTestSupport.registerDevice();
        // Registered but logged out.
        SharePreManager.setPreferenceInt("SP_USER_ISLOGIN", 0);
        SharePreManager.setPreferenceBoolean("SP_ZOU_ISSHOW_GUIDE", true);
        KLMainActivity main = walkTab();
        int packet = shown(main).get(0);
        main.findViewById(PACKETS[packet]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        // Still 1: the click opened nothing and cleared nothing.
        assertEquals(1, SharePreManager.getPreferenceInt(KEYS[packet], 0));
    }

    @Test
    public void stepsForCoinsClaimedOnceThenRefused() throws Exception {
        user("13800004005", true);
        KLMainActivity first = walkTab();
        counter(1000);
        counter(4500); // 3500 steps: four packets, so the polls stop and the screens keep what they show
        // 31 s passes the 30 s poll, which reports the 3500 steps.
        idleFor(31);
        assertTrue(AppTestSupport.idleUntil(() -> "步数换金币".equals(text(first, R.id.tv_stepChangeCoin))));
        // a second screen claims the steps; the first one, still offering them, is refused by the backend
        KLMainActivity second = walkTab();
        assertEquals("步数换金币", text(second, R.id.tv_stepChangeCoin));
        second.findViewById(R.id.tv_stepChangeCoin).performClick();
        assertEquals("恭喜获得35金币", watchVideo());

        first.findViewById(R.id.tv_stepChangeCoin).performClick();
        // The backend refuses, so a toast shows instead of a reward dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_video_redbag).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> "暂无可兑换的步数，继续努力".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }

    @Test
    public void guideOpensFirstAndLeadsToTheGuideReward() throws Exception {
        // The guide has not been seen, so ZouGuideDialog opens on start.
        user("13800004006", false);
        walkTab();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof ZouGuideDialog);
        guide.findViewById(R.id.rl_guide_bg).performClick();
        assertEquals("恭喜获得50金币", watchVideo());
        assertTrue(SharePreManager.getZouIsShowGuide());
    }

    @Test
    public void awardWayOpensTheHelpPage() throws Exception {
        user("13800004007", true);
        KLMainActivity main = walkTab();
        main.findViewById(R.id.ll_awardWay).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(LocalBackend.BASE_URL + "/h5/help", intent.getBundleExtra("webViewBundle").getString("loadUrl"));
    }

    @Test
    public void packetsUnlockedAfterARestartAllShow() throws Exception {
        user("13800004008", true);
        // open the day's packet, then start the app again: nothing left to show
        KLMainActivity main = walkTab();
        main.findViewById(PACKETS[shown(main).get(0)]).performClick();
        watchVideo();
        screen.pause().stop().destroy();
        KLMainActivity again = walkTab();
        // The day's only packet was opened before the restart.
        assertEquals(0, shown(again).size());
        // 4000 more steps unlock four packets: all four show
        counter(1000);
        counter(5000);
        // First 3 s for the 4000 steps to be counted, then the 30 s poll reports them so the
        // backend can unlock packets.
        idleFor(3);
        idleFor(30);
        assertTrue(AppTestSupport.idleUntil(() -> kept() == 4));
        assertEquals(4, shown(again).size());
    }

    @Test
    public void aClosedWalkTabStopsPollingAndLeavesTheStepsAlone() throws Exception {
        user("13800004009", true);
        walkTab();
        counter(1000);
        counter(1500);
        idleFor(3); // the walk tab has seen 500 steps when the screen closes
        screen.pause().stop().destroy();
        KLMainActivity main = walkTab(); // opened again in the same process
        // The total minus the first reading: 2500 - 1000 = 1500 steps.
        counter(2500);
        idleFor(31);
        // 1500 steps show as 1.05, which is 0.7 m a step.
        assertTrue(AppTestSupport.idleUntil(() -> "1.05".equals(text(main, R.id.tv_walkDistance)))); // 1500 reported
        // 31 + 27 = 58 s, just short of the next 60 s poll.
        idleFor(27);
        for (int i = 0; i < 20; i++) {
            // Real sleeps give background request threads time to post their answers. The fake
            // clock does not move those threads.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        idleFor(3);
        // Still 1500: the destroyed screen must not have polled or counted the steps a second
        // time.
        assertEquals(1500, SharePreManager.getZouStepSum());
        assertEquals(1500, circle(main));
    }
}
