package com.garrimex.kuailai.manager;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.garrimex.kuailai.AppTestSupport;
import com.garrimex.kuailai.activity.KLAboutUsActivity;
import com.garrimex.kuailai.activity.KLCustomAskActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppTask;

import java.util.Arrays;
import java.util.List;

/**
 * Tests of the app's own ActivityManager, not android.app.ActivityManager.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityManagerTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
    }

    @Test
    public void baseActivitiesFeedTheStackAndFinishAll() {
        ActivityManager manager = ActivityManager.getAppInstance();
        // setup() runs the activity up to resume, and the activities enter the manager's stack on
        // their own.
        Activity about = Robolectric.buildActivity(KLAboutUsActivity.class).setup().get();
        ActivityController<KLCustomAskActivity> ask = Robolectric.buildActivity(KLCustomAskActivity.class).setup();
        assertSame(ask.get(), manager.currentActivity());
        // Destroying the top activity takes it off the stack, so the one below becomes current.
        ask.pause().stop().destroy();
        assertSame(about, manager.currentActivity());

        Activity ask2 = Robolectric.buildActivity(KLCustomAskActivity.class).setup().get();
        assertSame(ask2, manager.currentActivity());
        // Every activity still on the stack must be finishing afterwards.
        manager.finishAllActivity();
        assertTrue(about.isFinishing() && ask2.isFinishing());
    }

    @Test
    public void appExitEndsTheAppTasks() {
        Application app = RuntimeEnvironment.getApplication();
        android.app.ActivityManager system = (android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // Two app tasks on the shadow system service. AppExit must finish and remove each one.
        List<android.app.ActivityManager.AppTask> tasks = Arrays.asList(ShadowAppTask.newInstance(), ShadowAppTask.newInstance());
        shadowOf(system).setAppTasks(tasks);
        ActivityManager.getAppInstance().AppExit(app);
        for (android.app.ActivityManager.AppTask task : tasks) {
            assertTrue(shadowOf(task).isFinishedAndRemoved());
        }
    }
}
