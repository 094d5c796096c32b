package com.garrimex.kuailai.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.garrimex.kuailai.AppTestSupport;
import com.garrimex.kuailai.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kuailai.backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class KLAboutUsActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        AppTestSupport.registerDevice();
    }

    @Test
    public void showsTheAppNameAndOpensTheStoredAgreementAndProtocolUrls() throws Exception {
        // The agreement and protocol URLs come from what registerDevice stored, so setUp must
        // register first. Both open WebViewActivity with the URL under "webViewBundle".
        KLAboutUsActivity about = Robolectric.buildActivity(KLAboutUsActivity.class).setup().get();
        assertEquals("快来", ((TextView) about.findViewById(R.id.tv_appName)).getText().toString());
        about.findViewById(R.id.tv_agreement).performClick();
        Intent agreement = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(LocalBackend.BASE_URL + "/h5/agreement", agreement.getBundleExtra("webViewBundle").getString("loadUrl"));

        about.findViewById(R.id.tv_protocol).performClick();
        Intent protocol = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), protocol.getComponent().getClassName());
        assertEquals(LocalBackend.BASE_URL + "/h5/protocol", protocol.getBundleExtra("webViewBundle").getString("loadUrl"));
    }
}
