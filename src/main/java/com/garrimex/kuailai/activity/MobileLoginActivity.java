/*
 * Phone-number login screen that checks the entered number before passing it to the code-entry
 * screen, plus a hidden switcher for the API environment. Every clickable view is routed through
 * the single onClick switch. Five quick taps on the host area reveal a password field. The correct
 * code shows three environment buttons with the stored choice highlighted. Tapping one saves its
 * index to shared preferences and hides the buttons again.
 */
package com.garrimex.kuailai.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrimex.kuailai.R;
import com.garrimex.kuailai.base.BaseActivity;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.manager.UiManager;

public class MobileLoginActivity extends BaseActivity {

    private LinearLayout ll_bar_back;
    private TextView tv_bar_title;
    private EditText et_mobile;
    private TextView tv_next;
    private LinearLayout ll_host_click;
    private LinearLayout ll_host_hidden;
    private EditText et_host_password;
    private TextView tv_host_btn;
    private LinearLayout ll_host_select;
    private TextView tv_host_release;
    private TextView tv_host_test;
    private TextView tv_host_grey;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_login);
        // initView must run after setContentView, because findViewById only finds views once the
        // layout is inflated.
        initView(); 
    }

    private void initView() {
        ll_bar_back = findViewById(R.id.ll_bar_back);
        // Passing this works because the activity is itself the click listener, so every
        // registered view ends up in onClick.
        ll_bar_back.setOnClickListener(this);

        tv_bar_title = findViewById(R.id.tv_bar_title);
        tv_bar_title.setText("手机登录");

        et_mobile = findViewById(R.id.et_mobile);

        tv_next = findViewById(R.id.tv_next);
        tv_next.setOnClickListener(this);

        ll_host_click = findViewById(R.id.ll_host_click);
        ll_host_click.setOnClickListener(this);

        ll_host_hidden = findViewById(R.id.ll_host_hidden);
        et_host_password = findViewById(R.id.et_host_password);
        tv_host_btn = findViewById(R.id.tv_host_btn);
        tv_host_btn.setOnClickListener(this);

        ll_host_select = findViewById(R.id.ll_host_select);
        tv_host_release = findViewById(R.id.tv_host_release);
        tv_host_release.setOnClickListener(this);
        tv_host_test = findViewById(R.id.tv_host_test);
        tv_host_test.setOnClickListener(this);
        tv_host_grey = findViewById(R.id.tv_host_grey);
        tv_host_grey.setOnClickListener(this);
    }

    /**
     * Timestamps of the last five taps on the host area, oldest first. It is set to null after a
     * reveal so the count starts over.
     */
    long[] mHits = new long[5];

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_bar_back:
                finish();
                break;
            case R.id.ll_host_click:
                onDisplayHostSetting();
                break;
            case R.id.tv_host_btn:
                checkPassword();
                break;
            case R.id.tv_next:
                String mobile = et_mobile.getText().toString();
                if (TextUtils.isEmpty(mobile)){
                    UiManager.showShortToast("请输入手机号");
                    return;
                }
                // Only the length is checked, so any 11 characters pass, while a 10-character
                // entry is rejected here.
                if (mobile.length()!=11){
                    UiManager.showShortToast("输入的手机号不正确");
                    return;
                }
                UiManager.getInstance().toMobileCodeActivity(this,mobile,2);
                break;
            case R.id.tv_host_release:
                changeHost(0);
                break;
            case R.id.tv_host_test:
                changeHost(1);
                break;
            case R.id.tv_host_grey:
                changeHost(2);
                break;
        }
    }

    private void onDisplayHostSetting() {
        if (mHits == null) {
            mHits = new long[5];
        }
        // Shifts every timestamp one slot left, dropping the oldest, so the newest tap can go in
        // the last slot.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // mHits[0] now holds the tap made four taps before this one. Taps at 0, 200, 400, 600 and
        // 900 ms give 900 - 0 ≤ 1000, so the field is shown. A slower fifth tap at 1100 ms does
        // not show it.
        if (SystemClock.uptimeMillis() - mHits[0] <= 1000) {
            mHits = null;
            ll_host_hidden.setVisibility(View.VISIBLE);
        }
    }
    private void checkPassword() {
        String password = et_host_password.getText().toString();
        hideSoftKeyBoard(this);
        if (TextUtils.isEmpty(password)){
            UiManager.showShortToast("请输入密码！");
        }else if ("1602".equals(password)){
            ll_host_hidden.setVisibility(View.GONE);
            ll_host_select.setVisibility(View.VISIBLE);
            // All three buttons are first reset to the unselected background, then the one
            // matching the stored flag is highlighted. A flag outside 0–2 leaves none highlighted.
            int hostApiFlag = SharePreManager.getHostApiFlag();
            tv_host_release.setBackgroundResource(R.drawable.bg_btn_host_no);
            tv_host_test.setBackgroundResource(R.drawable.bg_btn_host_no);
            tv_host_grey.setBackgroundResource(R.drawable.bg_btn_host_no);
            switch (hostApiFlag){
                case 0:
                    tv_host_release.setBackgroundResource(R.drawable.bg_btn_host_yes);
                    break;
                case 1:
                    tv_host_test.setBackgroundResource(R.drawable.bg_btn_host_yes);
                    break;
                case 2:
                    tv_host_grey.setBackgroundResource(R.drawable.bg_btn_host_yes);
                    break;
            }
        }else{
            UiManager.showShortToast("你资质不够！");
        }
    }

    private void changeHost(int position){
        //更换主体域名
        SharePreManager.setPreferenceInt("SP_API_HOST_FLAG",position);
        UiManager.showShortToast("环境修改成功，完全退出app生效！");
        ll_host_select.setVisibility(View.GONE);
    }
}
