package com.garrimex.kuailai.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrimex.kuailai.R;
import com.garrimex.kuailai.base.BaseActivity;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.manager.UiManager;
import com.garrimex.lib.common.utils.StringToolsUtils;

/**
 * 关于我们
 */
public class KLAboutUsActivity extends BaseActivity {

    private LinearLayout ll_bar_back;
    private TextView tv_bar_title;
    private TextView tv_appName;
    private TextView tv_versionName;
    private TextView tv_agreement;
    private TextView tv_protocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        initView();
    }

    private void initView() {
        ll_bar_back = findViewById(R.id.ll_bar_back);
        ll_bar_back.setOnClickListener(this);

        tv_bar_title = findViewById(R.id.tv_bar_title);
        tv_bar_title.setText("关于我们");

        tv_appName = findViewById(R.id.tv_appName);
        tv_appName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        tv_versionName = findViewById(R.id.tv_versionName);
        tv_versionName.setText("v1.0.0");

        tv_agreement = findViewById(R.id.tv_agreement);
        tv_agreement.setOnClickListener(this);
        tv_protocol = findViewById(R.id.tv_protocol);
        tv_protocol.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bar_back:
                finish();
                break;
            case R.id.tv_agreement:
                //用户协议
                if (!StringToolsUtils.isEmpty(SharePreManager.getUrlAgreement())) {
                    UiManager.getInstance().toWebViewActivity(this, SharePreManager.getUrlAgreement());
                }
                break;
            case R.id.tv_protocol:
                //隐私协议
                if (!StringToolsUtils.isEmpty(SharePreManager.getUrlProtocol())) {
                    UiManager.getInstance().toWebViewActivity(this, SharePreManager.getUrlProtocol());
                }
                break;
        }
    }
}
