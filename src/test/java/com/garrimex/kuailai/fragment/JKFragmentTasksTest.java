package com.garrimex.kuailai.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.garrimex.kuailai.AppTestSupport;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.activity.KLMainActivity;
import com.garrimex.kuailai.activity.WebViewActivity;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.model.event.BindWxEvent;
import com.garrimex.kuailai.model.request.CommonRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kuailai.backend.LocalBackend;

/**
 * The Config puts RecordingWebView behind every WebView these tests create.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JKFragmentTasksTest.RecordingWebView.class)
public class JKFragmentTasksTest {

    /** Robolectric's WebView that keeps every load (onResume's reloadPage() follows the first one). */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * Parallel lists: index i of each holds one loadUrl call.
         */
        final List<String> urls = new ArrayList<>();
        final List<Map<String, String>> headers = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
            urls.add(url);
            headers.add(additionalHttpHeaders);
            // Calling super keeps ShadowWebView's own record, so getLastLoadedUrl still works.
            super.loadUrl(url, additionalHttpHeaders);
        }
    }

    private KLMainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        AppTestSupport.registerDevice();
    }

    private WebView openTasksTab(String mobile) throws Exception {
        AppTestSupport.login(mobile);
        main = AppTestSupport.startMain().get();
        main.findViewById(R.id.rl_task).performClick();
        // Runs the tab switch now, so the tasks fragment's webView can be found.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.findViewById(R.id.webView);
    }

    @Test
    public void loadsTheTaskCentreAndOpensOutsideLinks() throws Exception {
        WebView webView = openTasksTab("13800008201");
        RecordingWebView shadow = Shadow.extract(webView);
        // The first load is the task centre. The later reloadPage() is the last loaded URL.
        String url = shadow.urls.get(0);
        Uri uri = Uri.parse(url);
        assertTrue(url.startsWith(LocalBackend.BASE_URL + "/task/taskCenter?"));
        assertEquals(SharePreManager.getToken(), uri.getQueryParameter("token"));
        assertFalse(SharePreManager.getToken().isEmpty());
        assertEquals(SharePreManager.getEquipmentId(), uri.getQueryParameter("equipmentid"));
        assertEquals("kuailai", uri.getQueryParameter("sysname"));
        assertEquals("100", uri.getQueryParameter("vc"));
        // The sppid is rebuilt from a CommonRequest with the page's optime. Header and cookie must
        // both equal it.
        CommonRequest request = new CommonRequest();
        request.setOptime(Long.parseLong(uri.getQueryParameter("optime")));
        String sppid = request.generateSppid();
        assertEquals(sppid, shadow.headers.get(0).get("sppid"));
        assertEquals("sppid=" + sppid, CookieManager.getInstance().getCookie(url));
        assertEquals("javascript:reloadPage()", shadow.getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());

        // links as the WebView hands them over: the task centre's own stays, an outside one opens WebViewActivity
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        // False means the WebView loads its own page itself.
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, link(url)));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        // Same query string, other path.
        String outside = LocalBackend.BASE_URL + "/task/luck?" + uri.getQuery();
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, link(outside)));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(outside, started.getBundleExtra("webViewBundle").getString("loadUrl"));
    }

    @Test
    public void bindWxFailureReachesThePageEscaped() throws Exception {
        WebView webView = openTasksTab("13800008202");
        // A sticky post reaches the fragment even if it subscribes later. The message holds a
        // single quote, double quotes and a newline.
        EventBus.getDefault().postSticky(new BindWxEvent(false, "user's \"wx\"\n"));
        AppTestSupport.idleUntil(() -> shadowOf(webView).getLastLoadedUrl().startsWith("javascript:wxAuth"));
        // Inside the single-quoted argument, the single quote and newline become backslash escapes
        // and the double quotes stay as they are.
        assertEquals("javascript:wxAuthBindFai('user\\'s \"wx\"\\n')", shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * A main-frame GET with a gesture, as a tapped link arrives.
     */
    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return null;
            }
        };
    }
}
