/*
 * Shows the signed-in user's profile rows, namely the user name, the WeChat binding status and the
 * mobile binding status, all read from SharePreManager. refreshData runs on every onResume, so
 * coming back from the bind-mobile screen shows the current stored state. A sticky BindMyWxEvent
 * from EventBus also updates the name and WeChat status on the main thread. Tapping the mobile row
 * opens the bind screen only while no mobile number is stored, and the back bar finishes the
 * activity.
 */
package com.garrimex.kuailai.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrimex.kuailai.R;
import com.garrimex.kuailai.base.BaseActivity;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.manager.UiManager;
import com.garrimex.kuailai.model.event.BindMyWxEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineInfoActivity extends BaseActivity {
    private LinearLayout ll_bar_back;
    private TextView tv_bar_title;
    private RelativeLayout rl_header, rl_userName, rl_wx, rl_mobile;
    private ImageView iv_headerView;
    private TextView tv_userName, tv_wx, tv_mobile;
    /**
     * Cached by refreshData so the click handler decides from the value read at the last resume.
     */
    private String bindMobile;
    /**
     * A value of 1 means WeChat is bound; any other value shows the "go bind" label.
     */
    private int bindWX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_info);
        initView();//粘性事件注册时即送达，先取到控件
        // The isRegistered check keeps a second register call from being made for this instance;
        // any exception from registering is printed and not rethrown.
        try{
            if(!EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().register(this);
            }
        }catch(Exception e){
            System.out.print(e.getMessage());
        }
    }
    private void initView() {
        ll_bar_back = findViewById(R.id.ll_bar_back);
        ll_bar_back.setOnClickListener(this);
        tv_bar_title = findViewById(R.id.tv_bar_title);
        tv_bar_title.setText("个人信息");

        rl_header = findViewById(R.id.rl_header);
        rl_userName = findViewById(R.id.rl_userName);
        rl_wx = findViewById(R.id.rl_wx);
        rl_mobile = findViewById(R.id.rl_mobile);
        rl_header.setOnClickListener(this);
        rl_userName.setOnClickListener(this);
        rl_wx.setOnClickListener(this);
        rl_mobile.setOnClickListener(this);

        iv_headerView = findViewById(R.id.iv_headerView);
        tv_userName = findViewById(R.id.tv_userName);
        tv_wx = findViewById(R.id.tv_wx);
        tv_mobile = findViewById(R.id.tv_mobile);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    /**
     * Because the event is sticky, the last posted BindMyWxEvent arrives as soon as this activity
     * registers; MAIN delivery keeps the TextView updates on the UI thread.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onBindMyWxEvent(BindMyWxEvent bindMyWxEvent){
        bindWX = SharePreManager.getBindWx();
        tv_userName.setText(SharePreManager.getUserName());
        // Only the name and WeChat row are refreshed here; the mobile row is left to refreshData.
        if (bindWX == 1){
            tv_wx.setText("已绑定");
        }else {
            tv_wx.setText("去绑定");
        }

    }

    private void refreshData() {
        bindMobile = SharePreManager.getBindMobile();
        bindWX = SharePreManager.getBindWx();
        tv_userName.setText(SharePreManager.getUserName());
        if (bindWX == 1){
            tv_wx.setText("已绑定");
        }else {
            tv_wx.setText("去绑定");
        }

        // A null or empty stored mobile counts as unbound.
        if (!TextUtils.isEmpty(bindMobile)) {
            tv_mobile.setText("已绑定");
        } else {
            tv_mobile.setText("去绑定");
        }
    }

    @Override
    public void onClick(View view) {

        // The header, name and WeChat rows also use this listener but fall through to default and
        // do nothing.
        switch (view.getId()) {
            case R.id.ll_bar_back:
                finish();
                break;

            case R.id.rl_mobile:
                // When a mobile is already bound the tap does nothing.
                if (TextUtils.isEmpty(bindMobile)){
                    UiManager.getInstance().toBindMobileActivity(this);
                }
                break;

            default:
                break;
        }
    }
}
