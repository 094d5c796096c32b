/*
 * Hosts the task center, an H5 page, in a WebView. onCreateView builds the page address from the
 * bus host, the task path and the device and session fields of a CommonRequest, creates an sppid,
 * configures the WebView, then loads the page with sppid as a header. initWebView needs mLoadUrl
 * and sppid already set, since it stores sppid as a cookie for that address. Afterwards, resume,
 * re-showing and delivered events drive the page by loading javascript: URLs that call its
 * reloadPage, wxAuthBindSuc or wxAuthBindFai functions.
 */
package com.garrimex.kuailai.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garrimex.kuailai.R;
import com.garrimex.kuailai.base.BaseFragment;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.manager.UiManager;
import com.garrimex.kuailai.model.event.BindTxWxEvent;
import com.garrimex.kuailai.model.event.BindWxEvent;
import com.garrimex.kuailai.model.event.ReloadBackEvent;
import com.garrimex.kuailai.model.request.CommonRequest;
import com.garrimex.kuailai.plugin.JsUtils;
import com.garrimex.kuailai.plugin.RewardVideoUtils;
import com.garrimex.lib.common.utils.StringToolsUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * "任务"大tab
 * 内部采用h5实现
 */
public class JKFragmentTasks extends BaseFragment {
    private String TAG  = getClass().getName();
    private WebView mWebView;
    private String sppid;
    private String mLoadUrl;
    private JsUtils jsUtils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_task, container, false);
        // The JS bridge object is created before initView because initWebView registers it under
        // the name mobile.
        jsUtils = new JsUtils(getContext(), getActivity(), true);

        mLoadUrl = "/task/taskCenter";

        if (!StringToolsUtils.isEmpty(mLoadUrl)) {
            CommonRequest request = new CommonRequest();
            sppid = request.generateSppid();
            StringBuffer sb = new StringBuffer();
            // For example the path /task/taskCenter becomes the bus host plus
            // /task/taskCenter?sysname=...&token=...&equipmentid=..., each value read from the
            // request object in this order.
            sb.append(SharePreManager.getHostBus()).append(mLoadUrl).append("?sysname=").append(request.getSysname()).append("&token=").append(request.getToken())
                .append("&vc=").append(request.getVc()).append("&vn=").append(request.getVn()).append("&os=").append(request.getOs())
                .append("&osversion=").append(request.getOsversion()).append("&channel=").append(request.getChannel())
                .append("&mobilebrand=").append(request.getMobilebrand()).append("&mobilemodel=").append(request.getMobilemodel())
                .append("&optime=").append(request.getOptime()).append("&equipmentid=").append(request.getEquipmentid());
            mLoadUrl = sb.toString();
        }

        // Must follow the address build: initWebView sets the sppid cookie for mLoadUrl, and run
        // earlier it would fall back to the domain cookie with sppid still null.
        initView(rootView);

        if (null != mLoadUrl && !"".equals(mLoadUrl)) {
            Map<String, String> params = new HashMap<>();
            params.put("sppid", sppid);
            // The first load sends sppid both as a request header here and as the cookie set in
            // initWebView.
            mWebView.loadUrl(mLoadUrl, params);
        }

        // 预加载广告
        RewardVideoUtils.getInstance().preLoadVideoAd(getActivity(), "taskcenter_bigwheel_rewardvideo");
        return rootView;
    }

    private void initView(View rootView) {
        mWebView = rootView.findViewById(R.id.webView);
        initWebView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mWebView) {
            // Asks the page to refresh itself through its reloadPage function instead of loading
            // the whole address again.
            mWebView.loadUrl("javascript:reloadPage()");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (null != mLoadUrl && !"".equals(mLoadUrl)) {
                // Reloads the full address without the sppid header map; the sppid cookie set in
                // initWebView is the only copy sent.
                mWebView.loadUrl(mLoadUrl);
            } else {
                UiManager.showShortToast("获取任务url失败");
            }
        }
    }

    /**
     * 微信绑定结果的回调
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBindWxEvent(BindWxEvent event) {
        // Sticky, so a result posted before this fragment subscribed is still handled; removing it
        // afterwards stops it being replayed. Success calls wxAuthBindSuc, failure passes the
        // escaped message to wxAuthBindFai.
        if (null != mWebView) {
            if (event.isFlagStatus()) {
                Log.e("testPost", "微信绑定成功 ");
                mWebView.loadUrl("javascript:wxAuthBindSuc()");

            } else {
                mWebView.loadUrl("javascript:wxAuthBindFai('" + escapeJs(event.getMsg()) + "')");
            }
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * 微信绑定 成功后回调处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindTxWxEvent(BindTxWxEvent event) {
        // Clears the event if it is also stored as sticky, so a later sticky subscriber does not
        // receive it again.
        EventBus.getDefault().removeStickyEvent(event);
        if (null != mWebView) {
            if (event.isFlagStatus()) {
                mWebView.loadUrl("javascript:wxAuthBindSuc()");

            } else {
                mWebView.loadUrl("javascript:wxAuthBindFai('" + escapeJs(event.getMsg()) + "')");
            }
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReloadBackEvent(ReloadBackEvent event) {
        if (null != mWebView) {
            mWebView.loadUrl("javascript:reloadPage()");
        }
        EventBus.getDefault().removeStickyEvent(event);

    }

    // 转义后放入js单引号字符串
    private static String escapeJs(String text) {
        // Backslashes are doubled first so the escapes added after them are not escaped twice; for
        // example it's becomes it\'s. A null message becomes the text null through String.valueOf.
        return String.valueOf(text).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }


    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        // 让WebView能够执行javaScript
        webSettings.setJavaScriptEnabled(true);
        // 取消滑动超出内容区域之后出现的边框
        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        // 设置此属性，可任意比例缩放
        webSettings.setUseWideViewPort(true);
        // 缩放比例自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //关闭webview中缓存
        webSettings.setAppCacheEnabled(false);
        webSettings.setAllowFileAccessFromFileURLs(true);

        // The mixed content setting exists only from Lollipop, so older versions keep their
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // 设置js回调
        mWebView.addJavascriptInterface(jsUtils, "mobile");
        // 设置cookie
        CookieManager cookieManager = CookieManager.getInstance();
        // Shadows the field: this local holds the cookie text, e.g. sppid=abc when the field is
        // abc.
        String sppid = "sppid=" + this.sppid;
        Log.e(TAG, "initWeb: " + " cooike set");
        if (null != mLoadUrl && !"".equals(mLoadUrl)) {
            cookieManager.setCookie(mLoadUrl, sppid);
        } else {
            cookieManager.setCookie(SharePreManager.getDomainBus(), sppid);
        }
        // From Lollipop cookies are written out with flush; older versions need CookieSyncManager
        // created before sync is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(mWebView, true);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager.createInstance(getActivity());
            CookieSyncManager.getInstance().sync();
        }

        // 消除长按复制
        mWebView.setLongClickable(true);
        // Returning true consumes every long press, so no text selection or copy menu opens
        // despite setLongClickable.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 非任务中心的链接交给单独的网页界面打开
                if (url.indexOf("/task/taskCenter") < 0) {
                    UiManager.getInstance().toWebViewActivity(getActivity(), url);
                    // Returning true stops this WebView from loading the link; task-center links
                    // fall through to the default handling and load in place.
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient());

    }

}
