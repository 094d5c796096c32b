package com.garrimex.kuailai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.garrimex.kuailai.AppTestSupport;
import com.garrimex.kuailai.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KLBindMobileActivityTest {

    @Before
    public void setUp() throws Exception {
        // No registerDevice here: these checks run without the backend.
        AppTestSupport.resetApp();
    }

    @Test
    public void numberChecks() throws Exception {
        KLBindMobileActivity bind = Robolectric.buildActivity(KLBindMobileActivity.class).setup().get();
        bind.findViewById(R.id.tv_nextStep).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_mobile)).setText("1380000500");
        bind.findViewById(R.id.tv_nextStep).performClick();
        assertEquals("输入的手机号不正确", ShadowToast.getTextOfLatestToast());
        // A refused number opens no next screen and leaves this one open.
        assertNull(shadowOf(bind).getNextStartedActivity());
        assertFalse(bind.isFinishing());
    }
}
