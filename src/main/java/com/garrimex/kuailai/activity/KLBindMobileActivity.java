package com.garrimex.kuailai.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrimex.kuailai.R;
import com.garrimex.kuailai.base.BaseActivity;
import com.garrimex.kuailai.manager.UiManager;

/**
 * 绑定手机号
 */
public class KLBindMobileActivity extends BaseActivity {

    private LinearLayout ll_bar_back;
    private TextView tv_bar_title;
    private EditText et_mobile;
    private TextView tv_nextStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile);
        initView();
    }

    private void initView() {
        ll_bar_back = findViewById(R.id.ll_bar_back);
        ll_bar_back.setOnClickListener(this);

        tv_bar_title = findViewById(R.id.tv_bar_title);
        tv_bar_title.setText("绑定手机号");

        et_mobile = findViewById(R.id.et_mobile);

        tv_nextStep = findViewById(R.id.tv_nextStep);
        tv_nextStep.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bar_back:
                finish();
                break;
            case R.id.tv_nextStep:
                String mobile = et_mobile.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    UiManager.showShortToast("请输入手机号");
                    return;
                }
                if (mobile.length() != 11) {
                    UiManager.showShortToast("输入的手机号不正确");
                    return;
                }
                UiManager.getInstance().toMobileCodeActivity(this, mobile, 1);
                finish();
                break;
        }
    }
}
