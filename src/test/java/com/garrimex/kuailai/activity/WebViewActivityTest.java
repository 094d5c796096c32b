package com.garrimex.kuailai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.garrimex.kuailai.AppTestSupport;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.model.request.CommonRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import kuailai.backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        AppTestSupport.registerDevice();
    }

    /** WebViewActivity as UiManager.toWebViewActivity starts it. */
    private static WebViewActivity open(String loadUrl) {
        // Same extras as the app's own start: "loadUrl" inside the "webViewBundle" bundle.
        Bundle bundle = new Bundle();
        bundle.putString("loadUrl", loadUrl);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("webViewBundle", bundle);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static ShadowWebView web(WebViewActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView));
    }

    @Test
    public void loadsPathsOnTheBusHostAndFullUrlsAsTheyAre() throws Exception {
        AppTestSupport.login("13800008301");
        // A bare path is put on the bus host, gets token, equipmentid and optime query parameters,
        // and is sent with an sppid header.
        ShadowWebView path = web(open("/h5/help"));
        Uri uri = Uri.parse(path.getLastLoadedUrl());
        assertTrue(path.getLastLoadedUrl().startsWith(SharePreManager.getHostBus() + "/h5/help?"));
        assertEquals(LocalBackend.BASE_URL, SharePreManager.getHostBus());
        assertEquals(SharePreManager.getToken(), uri.getQueryParameter("token"));
        assertEquals(SharePreManager.getEquipmentId(), uri.getQueryParameter("equipmentid"));
        // sppid is derived from optime, so a CommonRequest rebuilt with the page's optime must
        // give the same header.
        CommonRequest request = new CommonRequest();
        request.setOptime(Long.parseLong(uri.getQueryParameter("optime")));
        assertEquals(request.generateSppid(), path.getLastAdditionalHttpHeaders().get("sppid"));

        String full = LocalBackend.BASE_URL + "/h5/agreement";
        ShadowWebView page = web(open(full));
        // A full URL loads unchanged and without the sppid header.
        assertEquals(full, page.getLastLoadedUrl());
        assertFalse(page.getLastAdditionalHttpHeaders().containsKey("sppid"));
    }

    @Test
    public void theBridgeIsOnlyForBusHostPagesAndOutsideLinksOpenTheBrowser() throws Exception {
        String outside = "http://other.example/page";
        // A page outside the bus host gets no "mobile" JavaScript interface.
        assertEquals(null, web(open(outside)).getJavascriptInterface("mobile"));

        WebViewActivity activity = open("/h5/help");
        assertTrue(web(activity).getJavascriptInterface("mobile") != null);
        WebView webView = activity.findViewById(R.id.webView);
        // false: the WebView loads bus-host links itself. true: an outside link is handed to the
        // browser.
        assertFalse(web(activity).getWebViewClient().shouldOverrideUrlLoading(webView, LocalBackend.BASE_URL + "/task/luck"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertTrue(web(activity).getWebViewClient().shouldOverrideUrlLoading(webView, outside));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(outside, browser.getDataString());
    }

    @Test
    public void backGoesBackInThePageElseCloses() {
        WebViewActivity activity = open(LocalBackend.BASE_URL + "/h5/agreement");
        // canGoBack is set by hand on the shadow. Back goes back in the page when it can, else
        // finishes.
        web(activity).setCanGoBack(true);
        activity.findViewById(R.id.ll_bar_back).performClick();
        assertEquals(1, web(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        web(activity).setCanGoBack(false);
        activity.findViewById(R.id.ll_bar_back).performClick();
        // Still 1: no goBack on the second press.
        assertEquals(1, web(activity).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }
}
