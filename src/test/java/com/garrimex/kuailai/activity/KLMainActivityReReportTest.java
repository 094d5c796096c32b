package com.garrimex.kuailai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.garrimex.kuailai.AppTestSupport;
import com.garrimex.kuailai.manager.SharePreManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KLMainActivityReReportTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        AppTestSupport.registerDevice();
    }

    @Test
    public void idsPresentReReportOnce() throws Exception {
        // registerDevice leaves both ids stored and the re-report flag at 0.
        assertFalse(SharePreManager.getSMID().isEmpty() || SharePreManager.getOAID().isEmpty());
        assertEquals(0, SharePreManager.getReReport());
        AppTestSupport.startMain();
        // The main screen re-reports the ids and sets the flag to 1.
        assertTrue(AppTestSupport.idleUntil(() -> SharePreManager.getReReport() == 1));
    }

    @Test
    public void idMissingPostsNothing() throws Exception {
        // An empty SMID must keep the main screen from posting.
        SharePreManager.setPreferenceString("SP_SMID", "");
        AppTestSupport.startMain();
        // a post would be refused by the backend ("设备信息不完整") and shown as a toast: give it a second
        long end = System.currentTimeMillis() + 1000;
        AppTestSupport.idleUntil(() -> System.currentTimeMillis() > end);
        assertNotEquals("设备信息不完整", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SharePreManager.getReReport());
    }
}
