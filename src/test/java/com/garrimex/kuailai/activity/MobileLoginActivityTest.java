package com.garrimex.kuailai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.garrimex.kuailai.AppTestSupport;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.manager.SharePreManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import kuailai.backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class MobileLoginActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void loginWithTheBackendsCodeOpensMainAsItsUser() throws Exception {
        String mobile = "13800005001";
        // Set to 0 so the later checks can tell that only the correct code logs in.
        SharePreManager.setPreferenceInt("SP_USER_ISLOGIN", 0);
        MobileLoginActivity login = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        type(login, R.id.et_mobile, mobile);
        login.findViewById(R.id.tv_next).performClick();
        Intent toCode = shadowOf(login).getNextStartedActivity();
        assertEquals(MobileCodeActivity.class.getName(), toCode.getComponent().getClassName());
        Bundle bundle = toCode.getBundleExtra("mobileCodeBundle");
        // busType 2 is the login flow, against 1 for binding.
        assertEquals(2, bundle.getInt("busType"));

        MobileCodeActivity code = Robolectric.buildActivity(MobileCodeActivity.class, toCode).setup().get();
        assertTrue(AppTestSupport.idleUntil(() -> LocalBackend.smsCode(mobile) != null));
        String sent = LocalBackend.smsCode(mobile);

        code.findViewById(R.id.tv_next).performClick();
        // An empty code is refused on the spot with a toast.
        assertEquals("请输入验证码!", ShadowToast.getTextOfLatestToast());
        // a wrong code: refused with the backend's message, still logged out
        String wrong = sent.substring(0, 5) + (sent.charAt(5) == '0' ? '1' : '0');
        type(code, R.id.et_code, wrong);
        code.findViewById(R.id.tv_next).performClick();
        // The refusal arrives after the round trip, so the test waits for this exact text rather
        // than any toast.
        assertTrue(AppTestSupport.idleUntil(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, SharePreManager.getIsLogin());
        assertEquals("", SharePreManager.getToken());
        assertNull(shadowOf(code).peekNextStartedActivity());

        type(code, R.id.et_code, sent);
        code.findViewById(R.id.tv_next).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> shadowOf(code).peekNextStartedActivity() != null));
        assertEquals(KLMainActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, SharePreManager.getIsLogin());
        assertEquals(mobile, SharePreManager.getBindMobile());
        // The expected name ends in the mobile's last four digits: 13800005001 gives 5001.
        assertEquals("手机用户5001", SharePreManager.getUserName());
        // The user id is not fixed. Code and avatar URL are checked as built from whatever id was
        // stored.
        String id = SharePreManager.getUserId();
        assertEquals("KL" + id, SharePreManager.getUserCode());
        assertEquals(LocalBackend.BASE_URL + "/user/avatar/" + id + ".png", SharePreManager.getUserPic());
        // Only the token's length is checked: 32 characters.
        assertEquals(32, SharePreManager.getToken().length());
    }

    @Test
    public void numberChecks() throws Exception {
        MobileLoginActivity login = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        login.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Ten digits, one short of a mobile number, is refused before any screen starts.
        type(login, R.id.et_mobile, "1380000500");
        login.findViewById(R.id.tv_next).performClick();
        assertEquals("输入的手机号不正确", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void environmentSwitchKeepsTheChosenHost() throws Exception {
        MobileLoginActivity login = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        View hidden = login.findViewById(R.id.ll_host_hidden);
        View select = login.findViewById(R.id.ll_host_select);
        // Advances the clock ten seconds before tapping. The five taps below then all fall at the
        // same clock time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        View taps = login.findViewById(R.id.ll_host_click);
        // Four taps leave the password entry hidden; the fifth shows it.
        for (int i = 0; i < 4; i++) {
            taps.performClick();
        }
        assertEquals(View.GONE, hidden.getVisibility());
        taps.performClick();
        assertEquals(View.VISIBLE, hidden.getVisibility());

        login.findViewById(R.id.tv_host_btn).performClick();
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_host_password, "1234");
        login.findViewById(R.id.tv_host_btn).performClick();
        assertEquals("你资质不够！", ShadowToast.getTextOfLatestToast());
        // A wrong password keeps the host selector hidden.
        assertEquals(View.GONE, select.getVisibility());
        type(login, R.id.et_host_password, "1602");
        login.findViewById(R.id.tv_host_btn).performClick();
        assertEquals(View.GONE, hidden.getVisibility());
        assertEquals(View.VISIBLE, select.getVisibility());

        login.findViewById(R.id.tv_host_grey).performClick();
        // tv_host_grey stores host flag 2 and closes the selector.
        assertEquals(2, SharePreManager.getHostApiFlag());
        assertEquals(View.GONE, select.getVisibility());
    }
}
