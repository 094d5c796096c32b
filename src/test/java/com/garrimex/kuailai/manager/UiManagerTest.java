package com.garrimex.kuailai.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.widget.Toast;

import com.garrimex.kuailai.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UiManagerTest {

    @Test
    public void toastsShowTheirText() throws Exception {
        UiManager.showShortToast("短提示");
        assertEquals("短提示", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

        UiManager.showLongToast("长提示");
        assertEquals("长提示", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        // The centred toast is awaited with idleUntil, not read at once, so it may only show after
        // the looper runs.
        UiManager.showCenter("居中提示");
        assertTrue(AppTestSupport.idleUntil(() -> "居中提示".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        // A second centred call straight after must also show, with its own text.
        UiManager.showCenter("再次居中");
        assertTrue(AppTestSupport.idleUntil(() -> "再次居中".equals(ShadowToast.getTextOfLatestToast())));
    }
}
