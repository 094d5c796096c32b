package com.garrimex.kuailai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.garrimex.kuailai.AppTestSupport;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.manager.SharePreManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import kuailai.backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class MineInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        AppTestSupport.registerDevice();
    }

    /** The device's user (SP_USER_ISLOGIN defaults to 1, no token, no mobile) binds a mobile through the code screen. */
    @Test
    public void bindMobileFromMineInfo() throws Exception {
        String mobile = "13800005011";
        // The controller is kept so the screen can be paused and resumed around the code step.
        ActivityController<MineInfoActivity> controller = Robolectric.buildActivity(MineInfoActivity.class).setup();
        MineInfoActivity info = controller.get();
        TextView state = info.findViewById(R.id.tv_mobile);
        assertEquals("去绑定", state.getText().toString());

        info.findViewById(R.id.rl_mobile).performClick();
        Intent toBind = shadowOf(info).getNextStartedActivity();
        assertEquals(KLBindMobileActivity.class.getName(), toBind.getComponent().getClassName());
        KLBindMobileActivity bind = Robolectric.buildActivity(KLBindMobileActivity.class, toBind).setup().get();
        ((EditText) bind.findViewById(R.id.et_mobile)).setText(mobile);
        bind.findViewById(R.id.tv_nextStep).performClick();
        // The bind screen closes itself once it hands off to the code screen.
        assertTrue(bind.isFinishing());
        Intent toCode = shadowOf(bind).getNextStartedActivity();
        // busType 1 is the bind flow. The login flow in MobileLoginActivityTest uses 2.
        assertEquals(1, toCode.getBundleExtra("mobileCodeBundle").getInt("busType"));

        // The label is expected to change only through the resume below, after the bind has been
        // stored.
        controller.pause();
        MobileCodeActivity code = Robolectric.buildActivity(MobileCodeActivity.class, toCode).setup().get();
        assertEquals("绑定", ((TextView) code.findViewById(R.id.tv_next)).getText().toString());
        // The code is sent asynchronously, so it is read from LocalBackend only once it exists.
        assertTrue(AppTestSupport.idleUntil(() -> LocalBackend.smsCode(mobile) != null));
        ((EditText) code.findViewById(R.id.et_code)).setText(LocalBackend.smsCode(mobile));
        code.findViewById(R.id.tv_next).performClick();
        assertTrue(AppTestSupport.idleUntil(code::isFinishing));
        assertEquals(mobile, SharePreManager.getBindMobile());

        controller.resume();
        // state is the view captured before the flow, so this checks that the same screen
        // refreshed itself.
        assertEquals("已绑定", state.getText().toString());
    }
}
