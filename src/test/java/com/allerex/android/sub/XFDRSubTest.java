package com.allerex.android.sub;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XFDRSubTest {

    @Test
    public void placeholdersAreDeclaredAndStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // The counts must match what is declared: activities 0 to 73 and services 0 to 21.
        // Class.forName throws if a numbered class is missing.
        for (int i = 0; i < 74; i++) {
            assertNotNull(pm.getActivityInfo(new ComponentName(app, Class.forName("com.allerex.android.sub.XFDRSubActivity_" + i)), 0));
        }
        for (int i = 0; i < 22; i++) {
            assertNotNull(pm.getServiceInfo(new ComponentName(app, Class.forName("com.allerex.android.sub.XFDRSubService_" + i)), 0));
        }

        // Only the highest-numbered activity and service are actually started, to check that they
        // run.
        XFDRSubActivity_73 activity = Robolectric.buildActivity(XFDRSubActivity_73.class).setup().get();
        assertTrue(activity.getWindow().getDecorView().isAttachedToWindow() && !activity.isFinishing());
        assertNotNull(Robolectric.buildService(XFDRSubService_21.class).create().get());
    }
}
