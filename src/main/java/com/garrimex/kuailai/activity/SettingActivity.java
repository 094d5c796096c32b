/*
 * Builds the settings screen: a title bar, rows for profile, about, cache clearing, update
 * checking and logout, with every wired tap routed through one onClick switch. The update check
 * and logout each turn a request object into JSON, post it to a path under the host from
 * SharePreManager with an "sppid" header made by that request, and read the reply string in a
 * listener. A reply counts as success when ret_code is 1; otherwise its msg_desc, if non-empty, is
 * shown as a toast. A successful logout blanks the stored user keys and closes the screen.
 */
package com.garrimex.kuailai.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.base.BaseActivity;
import com.garrimex.kuailai.dialog.UpdateDialog;
import com.garrimex.kuailai.manager.AppInfoManager;
import com.garrimex.kuailai.manager.RequestManager;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.manager.UiManager;
import com.garrimex.kuailai.model.request.mine.CheckVersionRequest;
import com.garrimex.kuailai.model.response.mine.UpdateResponse;
import com.garrimex.kuailai.model.request.mine.UserLogoutRequest;
import com.garrimex.kuailai.model.response.user.EquipmentResponse;
import com.garrimex.kuailai.utils.GlideCacheUtil;
import com.garrimex.lib.common.utils.LogUtil;
import com.garrimex.lib.common.utils.StringToolsUtils;

import org.xutils.http.RequestParams;

/**
 * Passes itself to each setOnClickListener call, so the activity is the click listener for all the
 * rows it wires.
 */
public class SettingActivity extends BaseActivity {
    private LinearLayout ll_bar_back;
    private TextView tv_bar_title;
    private RelativeLayout rl_userInfo;
    private RelativeLayout rl_about;
    private RelativeLayout rl_clearStore;
    private RelativeLayout rl_logOff;
    private RelativeLayout rl_checkUpdate;
    private TextView tv_versionName;
    private TextView tv_storeSize;
    private TextView tv_logout;
    /**
     * A separate container from the rl_logOff row; onResume hides it each time the screen comes
     * back.
     */
    private LinearLayout ll_logOff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initView();
    }

    private void initView() {
        ll_bar_back = findViewById(R.id.ll_bar_back);
        ll_bar_back.setOnClickListener(this);

        tv_bar_title = findViewById(R.id.tv_bar_title);
        tv_bar_title.setText("设置");

        rl_userInfo = findViewById(R.id.rl_userInfo);
        // Hidden from the start, but a listener is still attached below, so its onClick case would
        // open the profile screen if the row were shown again.
        rl_userInfo.setVisibility(View.GONE);
        rl_about = findViewById(R.id.rl_about);
        rl_clearStore = findViewById(R.id.rl_clearStore);
        rl_checkUpdate = findViewById(R.id.rl_checkUpdate);
        rl_logOff = findViewById(R.id.rl_logOff);
        ll_logOff = findViewById(R.id.ll_logOff);
        tv_versionName = findViewById(R.id.tv_versionName);
        String channel = AppInfoManager.getChannel();
        // The version text is the channel name, two spaces, then the fixed label "v1.0.0"; a
        // channel of "web" would give "web  v1.0.0".
        tv_versionName.setText(channel+"  v1.0.0");

        tv_storeSize = findViewById(R.id.tv_storeSize);
        // The cache size is read once when the view is built; nothing re-reads it later, so
        // clearing the cache has to set this text itself.
        tv_storeSize.setText(GlideCacheUtil.getInstance().getCacheSize(this));

        tv_logout = findViewById(R.id.tv_logout);

        ll_bar_back.setOnClickListener(this);
        rl_userInfo.setOnClickListener(this);
        rl_about.setOnClickListener(this);
        rl_clearStore.setOnClickListener(this);
        rl_checkUpdate.setOnClickListener(this);
        tv_logout.setOnClickListener(this);
        rl_logOff.setOnClickListener(this);

        // Both logout controls start hidden even though their listeners are attached just above.
        rl_logOff.setVisibility(View.GONE);
        tv_logout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
       // Hiding again on every resume undoes any visibility change made while the screen was in
       // the background.
       tv_logout.setVisibility(View.GONE);
        ll_logOff.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Ids with no case here, such as rl_logOff, fall through and do nothing.
        switch (v.getId()){
            case R.id.ll_bar_back:
                finish();
                break;
            case R.id.rl_userInfo:
                UiManager.getInstance().toMineInfoActivity(this);
                break;
            case R.id.rl_about:
                UiManager.getInstance().toAboutUsActivity(this);
                break;
            case R.id.rl_clearStore:
                GlideCacheUtil.getInstance().clearImageAllCache(SettingActivity.this);
                // Writes "0B" directly instead of asking GlideCacheUtil for the size again.
                tv_storeSize.setText("0B");
                UiManager.showShortToast("清理缓存成功!");
                break;
            case R.id.rl_checkUpdate:
                checkUpdate();
                break;
            case R.id.tv_logout:
                logout();
                break;
        }
    }

    /**
     * 检查更新
     */
    private void checkUpdate(){
        CheckVersionRequest updateRequest = new CheckVersionRequest();
        // The request carries a position of 1, serialized into the JSON body together with the
        // object's other fields.
        updateRequest.setPosition(1);
        String json= JSON.toJSONString(updateRequest);

        RequestParams params=new RequestParams(SharePreManager.getHostApi()+ "/app/upver");
        // The header value comes from the request object itself, so it must be built from the same
        // object that was serialized.
        params.addHeader("sppid",updateRequest.generateSppid());
        params.setBodyContentType("application/json");
        params.setBodyContent(json);
        LogUtil.e(TAG,"request "+json);
        RequestManager.getInstance().post(params, new RequestManager.ResponseListener(){
            @Override
            public void onSuccess(String response) {
                if (!StringToolsUtils.isEmpty(response)){
                    try {
                        UpdateResponse updateResponse = JSON.parseObject(response, UpdateResponse.class);
                        // A ret_code of 1 marks a successful reply; any other code goes to the
                        // message branch below.
                        if (updateResponse != null && updateResponse.getRet_code() == 1) {
                            // An isupdate of 1 means a newer build exists; any other value is
                            // reported as already up to date.
                            if (updateResponse.getIsupdate()==1){//更新
                                // Copies the five update fields into an AppUp, the type
                                // UpdateDialog is built from.
                                EquipmentResponse.AppUp appUp = new EquipmentResponse.AppUp();
                                appUp.setIsupdate(updateResponse.getIsupdate());
                                appUp.setIsforce(updateResponse.getIsforce());
                                appUp.setInstallurl(updateResponse.getInstallurl());
                                appUp.setDownType(updateResponse.getDownType());
                                appUp.setInstalldesc(updateResponse.getInstalldesc());
                                UpdateDialog updateDialog = new UpdateDialog(SettingActivity.this,appUp);
                                // Skips showing the dialog if the activity is finishing, since
                                // Android cannot attach a dialog window to an activity that is
                                // going away.
                                if (!SettingActivity.this.isFinishing()) {
                                    updateDialog.show();
                                }
                            }else{//否则
                                UiManager.showShortToast("当前已是最新版本");
                            }
                        } else {
                            // A non-success code shows the server's msg_desc only when it is
                            // non-empty; otherwise the user sees nothing.
                            if(!TextUtils.isEmpty(updateResponse.getMsg_desc())){
                                UiManager.showShortToast(updateResponse.getMsg_desc());
                            }
                        }
                    }catch (Exception e){
                        // Parse and other errors in this block are logged only, with no toast.
                        Log.e(TAG,"MobileCodeCommonResponse解析失败");
                    }
                }else{
                    // An empty reply is treated as a network failure and only logged.
                    Log.e(TAG,"网络请求失败");
                }
            }

            @Override
            public void onError(String msg) {
                Log.e(TAG,"网络请求失败");
            }
        });
    }
    /**
     * 退出登录
     */
    private void logout(){

        // The logout request is sent with no fields set here.
        UserLogoutRequest logoutRequest = new UserLogoutRequest();
        String json= JSON.toJSONString(logoutRequest);

        RequestParams params=new RequestParams(SharePreManager.getHostApi()+ "/login/out");
        params.addHeader("sppid",logoutRequest.generateSppid());
        params.setBodyContentType("application/json");
        params.setBodyContent(json);
        LogUtil.e(TAG,"request "+json);
        RequestManager.getInstance().post(params, new RequestManager.ResponseListener(){
            @Override
            public void onSuccess(String response) {
                if (!StringToolsUtils.isEmpty(response)){
                    try {
                        // The reply is parsed with UpdateResponse, and only its ret_code and
                        // msg_desc are read.
                        UpdateResponse logoutResponse = JSON.parseObject(response, UpdateResponse.class);
                        if (logoutResponse != null && logoutResponse.getRet_code() == 1) {
                            clearUserInfo();
                        } else {
                            if(!TextUtils.isEmpty(logoutResponse.getMsg_desc())){
                                UiManager.showShortToast(logoutResponse.getMsg_desc());
                            }
                        }
                    }catch (Exception e){
                        Log.e(TAG,"MobileCodeCommonResponse解析失败");
                    }
                }else{
                    Log.e(TAG,"网络请求失败");
                }
            }

            @Override
            public void onError(String msg) {
                Log.e(TAG,"网络请求失败");
            }
        });
    }

    /**
     * Blanks the stored token, name, picture and code, sets the login flag to 0, then finishes
     * this screen.
     */
    private void clearUserInfo(){
        SharePreManager.setPreferenceString("SP_USER_TOKEN", "");
        SharePreManager.setPreferenceString("SP_USER_NAME", "");
        SharePreManager.setPreferenceString("SP_USER_PIC", "");
        SharePreManager.setPreferenceString("SP_USER_CODE", "");
        SharePreManager.setPreferenceInt("SP_USER_ISLOGIN", 0);
        finish();
    }
}
