/*
 * Shows a consent dialog that loads a page into a WebView and shows itself only when that page
 * finishes loading, so the caller only constructs it. The user must tick the check box, or its
 * label, before the next button reports agreement; without the tick, a toast asks them to agree
 * first. The close button and the agreement action are passed to the caller's OnClickListener, and
 * the dialog never dismisses itself. Two text links open the user agreement and privacy pages in a
 * separate web view activity.
 */
package com.garrimex.kuailai.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrimex.kuailai.R;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.manager.UiManager;
import com.garrimex.kuailai.utils.ScreenUtils;
import com.garrimex.kuailai.utils.UiUtils;
import com.garrimex.kuailai.widget.MyWebView;
import com.garrimex.lib.common.utils.StringToolsUtils;

public class PrivacyDialog extends Dialog implements View.OnClickListener {

    public String TAG = PrivacyDialog.class.getSimpleName();
    private final Activity activity;
    private LinearLayout ll_next;
    private TextView tv_next;
    private MyWebView mwv_agreement;
    private TextView tv_close;
    private ImageView iv_check;
    private TextView tv_agree;
    private TextView tv_agreement;
    private TextView tv_protocol;

    /**
     * This may be null, so every call to it is guarded.
     */
    private PrivacyDialog.OnClickListener listener;
    /**
     * This starts unticked and flips on each tap of the box or its label.
     */
    private boolean isCheck = false;
    private String loadUrl;

    public PrivacyDialog(Activity activity, String url, OnClickListener onClickListener) {
        super(activity, R.style.dialog_custom);
        this.activity = activity;
        listener = onClickListener;
        this.loadUrl = url;
        setContentView(R.layout.dialog_agreement);
        //设置dialog背景
        Window window = getWindow();
        // getWindow can return null, so the sizing is skipped in that case.
        if (null != window) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
            // A value of 0.5 dims the content behind the dialog to half.
            windowLayoutParams.dimAmount = 0.5f;
            // The width of the screen and a height of MATCH_PARENT make the dialog cover the whole
            // screen.
            windowLayoutParams.width = ScreenUtils.getScreenWidth(activity);
            windowLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            windowLayoutParams.gravity = Gravity.CENTER;
            window.setAttributes(windowLayoutParams);
        }
        setCanceledOnTouchOutside(false);
        initView();
        // initData uses the WebView found in initView, so this order is required.
        initData();
    }

    private void initView() {
        ll_next = findViewById(R.id.ll_next);
        tv_next = findViewById(R.id.tv_next);
        tv_close = findViewById(R.id.tv_close);
        iv_check = findViewById(R.id.iv_check);
        tv_agree = findViewById(R.id.tv_agree);
        tv_agreement = findViewById(R.id.tv_agreement);
        tv_protocol = findViewById(R.id.tv_protocol);

        // This grows the touch area of the small check icon by 30 on each side, so it is easier to
        // hit.
        UiUtils.expandViewTouchDelegate(iv_check, 30, 30, 30, 30);

        mwv_agreement = findViewById(R.id.mwv_agreement);
        WebSettings setting = mwv_agreement.getSettings();

        // 启用JavaScript来自动打开新的窗口
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);

        // 支持访问文件
        setting.setAllowFileAccess(true);

        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 不支持缩放
        setting.setSupportZoom(false);
        // 关于缩放 是否显示缩放按钮，默认false
        setting.setBuiltInZoomControls(true);

        // 设置默认值
        setting.setUseWideViewPort(true);
        // 不支持多窗口
        setting.setSupportMultipleWindows(false);

        // 支持离线
        setting.setAppCacheEnabled(true);
        // 是否支持存储数据
        setting.setDomStorageEnabled(true);
        // 设置是否允许地理定位
        setting.setGeolocationEnabled(true);
        // 设置应用缓存大小，我的设置是最大
        setting.setAppCacheMaxSize(Long.MAX_VALUE);
        // 允许播放插件
        setting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // 不要缓存内容
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 不阻止加载网络图片
        setting.setBlockNetworkImage(false);

        // 屏蔽长按
        mwv_agreement.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so the WebView shows no text selection
                // or context menu.
                return true;
            }
        });
        mwv_agreement.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // 当页面加载成功后
                if (activity != null && !activity.isFinishing()) {
                    // The dialog becomes visible here and not in the constructor, so the user
                    // never sees an empty page. The finishing check stops it from showing over an
                    // activity that is closing.
                    show();
                }
                super.onPageFinished(view, url);
            }

            // Because nothing is loaded when true is returned, tapping a link inside the page does
            // nothing.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 拦截页面内跳转
                return true;
            }
        });
        ll_next.setOnClickListener(this);
        tv_close.setOnClickListener(this);
        iv_check.setOnClickListener(this);
        tv_agree.setOnClickListener(this);
        tv_agreement.setOnClickListener(this);
        tv_protocol.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            // The box and its label share one state, and the icon is swapped to match it.
            case R.id.iv_check:
            case R.id.tv_agree:
                if (isCheck) {
                    isCheck = false;
                    iv_check.setImageResource(R.drawable.yes_default);
                } else {
                    isCheck = true;
                    iv_check.setImageResource(R.drawable.yes_press);
                }
                break;

            case R.id.ll_next:
                // Agreeing only notifies the listener, and closing the dialog is left to the
                // caller.
                if (isCheck) {
                    if (listener != null) {
                        listener.onAgreeClick();
                    }
                } else {
                    UiManager.showShortToast("请阅读并同意《用户协议》和《隐私条款》");
                }

                break;
            case R.id.tv_close:
                // Close is passed straight to the listener, and no tick is needed for it.
                if (listener != null) {
                    listener.onCloseClick();
                }
                break;
            // This opens the user agreement in its own activity, started from the host activity,
            // on top of the dialog.
            case R.id.tv_agreement: {
                SharePreManager.getUrlAgreement();
                if (!StringToolsUtils.isEmpty("http://api.example/agreement/userAgreement?sysname=kuailai")) {
                    UiManager.getInstance().toWebViewActivity(activity, "http://api.example/agreement/userAgreement?sysname=kuailai");
                }
                break;
            }
            // This opens the privacy terms in the same way as the agreement link.
            case R.id.tv_protocol: {
                SharePreManager.getUrlProtocol();
                if (!StringToolsUtils.isEmpty("http://api.example/agreement/privacy?sysname=kuailai")) {
                    UiManager.getInstance().toWebViewActivity(activity, "http://api.example/agreement/privacy?sysname=kuailai");
                }
                break;
            }

        }
    }

    /**
     * The dialog passes these two choices to the caller, which must dismiss the dialog itself.
     */
    public interface OnClickListener {
        void onCloseClick();

        void onAgreeClick();
    }

    private void initData() {
        // Showing the dialog depends on this load finishing, so a page that never finishes keeps
        // the dialog hidden.
        mwv_agreement.loadUrl(loadUrl);
    }

}
