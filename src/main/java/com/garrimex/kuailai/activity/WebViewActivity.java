/*
 * Shows one H5 page in a WebView whose address comes from the "loadUrl" extra read in onCreate.
 * That extra is either a full http link or a path on the business host. A path gets the host
 * prefix, the request parameters in its query, and a fresh sppid that is sent both as a header and
 * as a cookie. Links to other hosts open in the browser activity instead. EventBus results,
 * registered in onResume, call JavaScript functions in the page, and a luck result that arrives
 * while the screen is paused is held in isLuckBack and replayed on resume.
 */
package com.garrimex.kuailai.activity;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrimex.kuailai.R;
import com.garrimex.kuailai.base.BaseActivity;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.manager.UiManager;
import com.garrimex.kuailai.model.event.BindTxWxEvent;
import com.garrimex.kuailai.model.event.BindWxEvent;
import com.garrimex.kuailai.model.event.LuckBackEvent;
import com.garrimex.kuailai.model.request.CommonRequest;
import com.garrimex.kuailai.plugin.JsUtils;
import com.garrimex.kuailai.plugin.RewardVideoUtils;
import com.garrimex.lib.common.utils.StringToolsUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity {
    /**
     * Bridge object exposed to page JavaScript as "mobile"; it is created in initWebView.
     */
    private JsUtils jsUtils=null;
    private LinearLayout ll_bar_back;
    private TextView tv_bar_title;
    private WebView mWebView;
    private String mLoadUrl;
    /**
     * True between onPause and onResume; onLuckBackEvent reads it to decide whether to call the
     * page now or later.
     */
    private boolean isPause=false;
    /**
     * Set when a LuckBackEvent arrives while paused, so that onResume calls luckBack() once and
     * then clears it.
     */
    private boolean isLuckBack=false;
    /**
     * Set only when the extra is a relative path; it stays null for full links, and that turns off
     * the cookie write in initWebView.
     */
    private String sppid;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Without this bundle mLoadUrl stays null, and the WebView is set up but loads nothing.
        Bundle bundle=getIntent().getBundleExtra("webViewBundle");
        if (null!=bundle){
            mLoadUrl=bundle.getString("loadUrl","");
            // Anything not starting with "http" is taken as a path on the business host, e.g.
            // "task/luck" becomes host + "task/luck?sysname=...&token=...&equipmentid=...".
            if (!StringToolsUtils.isEmpty(mLoadUrl)&&!mLoadUrl.startsWith("http")) {
                isinit = true;
                CommonRequest commonRequest = new CommonRequest();
                sppid = commonRequest.generateSppid();
                mLoadUrl = new StringBuffer().append(SharePreManager.getHostBus()).append(mLoadUrl)
                        .append("?sysname=").append(commonRequest.getSysname())
                        .append("&token=").append(commonRequest.getToken())
                        .append("&vc=").append(commonRequest.getVc())
                        .append("&vn=").append(commonRequest.getVn())
                        .append("&os=").append(commonRequest.getOs())
                        .append("&osversion=").append(commonRequest.getOsversion())
                        .append("&channel=").append(commonRequest.getChannel())
                        .append("&mobilebrand=").append(commonRequest.getMobilebrand())
                        .append("&mobilemodel=").append(commonRequest.getMobilemodel())
                        .append("&optime=").append(commonRequest.getOptime())
                        .append("&equipmentid=").append(commonRequest.getEquipmentid())
                        .toString();
            }
            // 参数含token，不写入日志
            int queryStart = mLoadUrl.indexOf('?');
            // Only the part before the first '?' is logged, e.g. "host/task/luck?token=x" logs as
            // "host/task/luck".
            Log.d(TAG,"mLoadUrl="+(queryStart > -1 ? mLoadUrl.substring(0, queryStart) : mLoadUrl));
        }
        // Must run after the URL is built, because initWebView picks the JS bridge and the cookie
        // from mLoadUrl and sppid.
        initView();
        if (null!=mLoadUrl&&!"".equals(mLoadUrl)) {
            Map<String,String> map=new HashMap<>();
            // The sppid header goes only with a URL built from a path; full links get an empty
            // header map.
            if (isinit){
                map.put("sppid",sppid);
            }
            mWebView.loadUrl(mLoadUrl, map);
            // Any URL containing "luck" anywhere preloads a reward video under this placement key,
            // so it is ready when the page asks for it.
            if (mLoadUrl.indexOf("luck") > -1) {
                RewardVideoUtils.getInstance().preLoadVideoAd(WebViewActivity.this, "taskcenter_bigwheel_rewardvideo");
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        isPause=false;
        // Replays a luckBack() that onLuckBackEvent held back while paused; the flag is cleared
        // first so the call fires once.
        if (isLuckBack) {
            isLuckBack=false;
            if (mWebView!=null) {
                mWebView.loadUrl("javascript:luckBack()");
            }
        }
        // Registering here rather than in onCreate means sticky events posted while the screen was
        // away arrive on return; the check avoids registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        isPause=true;
    }
    private void initView(){
        ll_bar_back=findViewById(R.id.ll_bar_back);
        ll_bar_back.setOnClickListener(this);
        tv_bar_title=findViewById(R.id.tv_bar_title);
        mWebView=findViewById(R.id.webView);
        initWebView();
    }
    @Override
    public void onClick(View v) {
        // The back button in the bar walks the WebView history first and only closes the screen
        // when there is no history left.
        if (v.getId()==R.id.ll_bar_back){
            if (mWebView!=null&&mWebView.canGoBack()){
                mWebView.goBack();
            }else {
                finish();
            }
        }
    }
    /**
     * True only when onCreate built the URL from a path; it gates the sppid header.
     */
    private boolean isinit=false;
    private void initWebView(){
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript must be on for the bridge and for the javascript: calls made by the event
        // handlers.
        webSettings.setJavaScriptEnabled(true);
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // 默认的编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        // 设置网页是否适应全屏
        webSettings.setUseWideViewPort(true);
        // Together with the wide viewport, this fits the page width to the screen.
        webSettings.setLoadWithOverviewMode(true);
        // 设置不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 缓存
        webSettings.setAppCacheEnabled(false);
        // 允许file:页面中的JS访问其他file:路径
        webSettings.setAllowFileAccessFromFileURLs(true);
        jsUtils=new JsUtils(this,this,false);
        // The host check runs once, on the start URL, so pages reached later keep whatever bridge
        // was attached here.
        if (isBusHost(mLoadUrl)) {// js接口只给自家页面
            mWebView.addJavascriptInterface(jsUtils, "mobile");
        }
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                tv_bar_title.setText(title);
            }
        });
        CookieManager cookieManager = CookieManager.getInstance();
        String cookie = "sppid=" + sppid;
        Log.e(TAG, "initWeb:  cooike = " + cookie);
        // The cookie is written only when sppid exists, which means only for URLs built from a
        // path; a full link keeps any sppid cookie already stored.
        if (null!=sppid) {// 传入完整链接时没有sppid，不覆盖已有的cookie
            if (null!=mLoadUrl&&!"".equals(mLoadUrl)) {
                cookieManager.setCookie(mLoadUrl, cookie);
            }else {
                cookieManager.setCookie(SharePreManager.getDomainBus(), cookie);
            }
        }
        // Persists the cookie before the page loads: flush on API 21 and up,
        // CookieSyncManager.sync below that; the third-party cookie switch exists only from API
        // 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(mWebView, true);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager.createInstance(this);
            CookieSyncManager.getInstance().sync();
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the link. Links on the business
                // host fall through to default handling and stay in this page.
                if (!isBusHost(url)) {// 外站链接交给浏览器打开
                    UiManager.getInstance().toOpenBrowserActivity(WebViewActivity.this, url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        mWebView.setLongClickable(true);
        // Returning true consumes long presses, so the WebView's default long-press handling does
        // not run.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 不处理长Click
                return true;

            }
        });
        // A WebView holds a single chrome client, so this later one is the client that updates the
        // bar title.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            // 网页标题
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                try {// 设置标题
                    tv_bar_title.setText(title);
                } catch (Exception e) {
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView!=null){
            // Detaching the WebView from its parent before destroy keeps the view tree from
            // holding a destroyed WebView.
            ViewGroup webParent=(ViewGroup)mWebView.getParent();
            if (null!=webParent){
                webParent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView=null;
        }
    }
    /**
     * Sticky, so a result posted before this screen registered still arrives.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBindWxEvent(BindWxEvent bindWxEvent) {
        if (mWebView!=null) {
            if (bindWxEvent.isFlagStatus()) {
                Log.e("testPost","微信绑定成功 ");
                mWebView.loadUrl("javascript:wxAuthBindSuc()");

            } else {
                // JSONObject.quote turns the message into a valid JS string literal: a null msg
                // becomes "null", and any quotes inside it are escaped.
                mWebView.loadUrl("javascript:wxAuthBindFai(" + JSONObject.quote(String.valueOf(bindWxEvent.getMsg())) + ")");
            }
        }
        // Removing the sticky event stops it from being delivered again at the next registration.
        EventBus.getDefault().removeStickyEvent(bindWxEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindTxWxEvent(BindTxWxEvent bindWxEvent) {
        // Reaches only live subscribers, yet it still clears any sticky copy first, then calls the
        // same page functions as onBindWxEvent.
        EventBus.getDefault().removeStickyEvent(bindWxEvent);
        if (mWebView!=null) {
            if (bindWxEvent.isFlagStatus()) {
                mWebView.loadUrl("javascript:wxAuthBindSuc()");

            } else {
                mWebView.loadUrl("javascript:wxAuthBindFai(" + JSONObject.quote(String.valueOf(bindWxEvent.getMsg())) + ")");
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLuckBackEvent(LuckBackEvent luckBackEvent) {
        // While paused, the call is deferred to onResume through isLuckBack; otherwise luckBack()
        // runs in the page at once.
        if (isPause) {
            isLuckBack=true;
        }else {
            if (mWebView!=null) {
                mWebView.loadUrl("javascript:luckBack()");
            }
        }
        EventBus.getDefault().removeStickyEvent(luckBackEvent);
    }

    /**
     * 链接是否在业务域名（自家h5页面）下
     */
    private static boolean isBusHost(String url) {
        // String.valueOf turns null into "null", which parses with no host, so null and host-less
        // URLs give false. Only hosts are compared, and exactly, so scheme, port and path don't
        // matter.
        String host = Uri.parse(String.valueOf(url)).getHost();
        return null!=host&&host.equals(Uri.parse(SharePreManager.getHostBus()).getHost());
    }
}
