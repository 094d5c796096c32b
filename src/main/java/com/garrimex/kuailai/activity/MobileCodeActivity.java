/*
 * SMS verification-code screen shared by mobile binding and mobile login. onCreate reads the
 * mobile number and busType from the "mobileCodeBundle" extra and requests a code right away.
 * busType 1 binds the number through "/mobile/bind", busType 2 logs in through "/login/mobile",
 * and busType is also sent as the code type. Each request copies the same device and network
 * fields into its request object, serializes it with fastjson and posts it with an sppid header
 * through RequestManager. A 60-second CountDownTimer keeps the resend button disabled and shows
 * the seconds left, and it is cancelled in onDestroy.
 */
package com.garrimex.kuailai.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.base.BaseActivity;
import com.garrimex.kuailai.manager.RequestManager;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.manager.UiManager;
import com.garrimex.kuailai.model.request.login.LoginMobileRequest;
import com.garrimex.kuailai.model.request.login.MobileBindRequest;
import com.garrimex.kuailai.model.request.login.MobileCodeRequest;
import com.garrimex.kuailai.model.response.CommonResponse;
import com.garrimex.kuailai.model.response.login.LoginMobileResponse;
import com.garrimex.kuailai.utils.DevicesUtils;
import com.garrimex.kuailai.utils.NetInfoUtils;
import com.garrimex.lib.common.utils.LogUtil;
import com.garrimex.lib.common.utils.StringToolsUtils;
import com.garrimex.lib.common.utils.TimeToolsUtils;

import org.xutils.http.RequestParams;

/**
 * description：验证码页面
 */
public class MobileCodeActivity extends BaseActivity {

    private LinearLayout ll_bar_back;
    private TextView tv_bar_title;
    private EditText et_code;
    private TextView tv_codeSend, tv_next;
    /**
     * 1 selects binding, 2 selects login; any other value leaves the next button without an
     * action.
     */
    private int busType;
    private String mobile = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_code);

        // The launching intent must carry this bundle, since its values are read without a null
        // check.
        Bundle bundle = getIntent().getBundleExtra("mobileCodeBundle");
        mobile = bundle.getString("mobile");
        // Defaults to 0 when absent, in which case tapping the next button sends nothing.
        busType = bundle.getInt("busType", 0);
        // The views must exist before getMobileCode, which restyles tv_codeSend and starts the
        // timer that writes to it.
        initView();
        getMobileCode();
    }

    private void initView() {

        ll_bar_back = findViewById(R.id.ll_bar_back);
        ll_bar_back.setOnClickListener(this);
        tv_bar_title = findViewById(R.id.tv_bar_title);
        tv_bar_title.setText("获取验证码");
        et_code = findViewById(R.id.et_code);
        tv_codeSend = findViewById(R.id.tv_codeSend);
        tv_codeSend.setOnClickListener(this);
        tv_next = findViewById(R.id.tv_next);
        // Only the label changes for binding; the click routing is decided by busType in onClick.
        if (busType == 1) {
            tv_next.setText("绑定");
        }
        tv_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bar_back:
                finish();
                break;

            case R.id.tv_codeSend:
                getMobileCode();
                break;

            case R.id.tv_next:
                // Only emptiness is checked; the code's length and format are left to the server.
                if (!TextUtils.isEmpty(et_code.getText().toString())) {
                    switch (busType) {
                        case 1:
                            //绑定手机号
                            mobileBind();
                            break;

                        case 2:
                            mobileLogin();
                            break;

                        default:
                            break;
                    }
                } else {
                    UiManager.showShortToast("请输入验证码!");
                }

                break;


        }
    }

    /**
     * Runs for 60000 ms with a tick every 1000 ms; the label shows whole seconds left, for example
     * 45500 ms gives 45500 / 1000 = 45 and the text "45S".
     */
    CountDownTimer countDownTimer = new CountDownTimer( 60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_codeSend.setText(millisUntilFinished / 1000 + "S");


        }

        @Override
        public void onFinish() {

            // When the countdown ends, the enabled background, white text, clickability and the
            // original label are all restored so a new code can be requested.
            tv_codeSend.setBackgroundResource(R.drawable.bg_mobile_code_yes);
            tv_codeSend.setTextColor(getResources().getColor(R.color.white));
            tv_codeSend.setClickable(true);
            tv_codeSend.setText("获取验证码");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to the views of a destroyed activity.
        countDownTimer.cancel();
    }

    private void getMobileCode() {

        // The button is made unclickable before the timer starts, so it cannot be tapped again
        // until onFinish; this happens whatever the request's outcome.
        tv_codeSend.setBackgroundResource(R.drawable.bg_mobile_code_no);
        tv_codeSend.setTextColor(getResources().getColor(R.color.words_grey));
        tv_codeSend.setClickable(false);
        countDownTimer.start();
        sendMobileCode();

    }

    /**
     * 发送手机号验证码
     */
    private void sendMobileCode() {


        MobileCodeRequest mobileCodeRequest = new MobileCodeRequest();
        mobileCodeRequest.setImei(DevicesUtils.getImei(this));
        mobileCodeRequest.setAndroidid(DevicesUtils.getAndroidId(this));
        mobileCodeRequest.setNetworktype(NetInfoUtils.getNetworkState(this));
        mobileCodeRequest.setSmid(SharePreManager.getSMID());
        mobileCodeRequest.setSim(DevicesUtils.getSim(this));
        mobileCodeRequest.setOperator(NetInfoUtils.getCarrierName(this));
        mobileCodeRequest.setMobile(mobile);
        // The code type sent is the same busType that later picks binding or login.
        mobileCodeRequest.setCodetype(busType);

        // 1 封装RequestParams
        String json = JSON.toJSONString(mobileCodeRequest);
        RequestParams params = new RequestParams(SharePreManager.getHostApi() + "/mobile/smscode");
        params.addHeader("sppid", mobileCodeRequest.generateSppid());
        params.setBodyContentType("application/json");
        params.setBodyContent(json);

        LogUtil.e(TAG, "request " + json);
        RequestManager.getInstance().post(params, new RequestManager.ResponseListener(){

            @Override
            public void onSuccess(String result) {
                if (!StringToolsUtils.isEmpty(result)) {
                    try {

                        CommonResponse response = JSON.parseObject(result, CommonResponse.class);

                        // A successful send shows nothing; only a failure shows the server's
                        // message as a toast.
                        if (response == null || response.getRet_code() != 1) {
                            UiManager.showShortToast(response.getMsg_desc());
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "MobileCodeCommonResponse解析失败");
                    }
                } else {
                    Log.e(TAG, "网络请求失败");
                }
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "网络请求失败");
            }
        });
    }

    /**
     * 绑定手机号
     */
    private void mobileBind() {
        String code = et_code.getText().toString();
        MobileBindRequest mobileBindRequest = new MobileBindRequest();
        mobileBindRequest.setImei(DevicesUtils.getImei(this));
        mobileBindRequest.setAndroidid(DevicesUtils.getAndroidId(this));
        mobileBindRequest.setNetworktype(NetInfoUtils.getNetworkState(this));
        mobileBindRequest.setSmid(SharePreManager.getSMID());
        mobileBindRequest.setSim(DevicesUtils.getSim(this));
        mobileBindRequest.setOperator(NetInfoUtils.getCarrierName(this));
        mobileBindRequest.setMobile(mobile);
        mobileBindRequest.setSmscode(code);
        // 1 封装RequestParams
        String json = JSON.toJSONString(mobileBindRequest);
        RequestParams params = new RequestParams(SharePreManager.getHostApi() + "/mobile/bind");
        params.addHeader("sppid", mobileBindRequest.generateSppid());
        params.setBodyContentType("application/json");
        params.setBodyContent(json);

        // 请求体含验证码，不写入日志
        LogUtil.e(TAG, "request /mobile/bind");
        RequestManager.getInstance().post(params, new RequestManager.ResponseListener(){

            @Override
            public void onSuccess(String result) {

                if (!StringToolsUtils.isEmpty(result)) {
                    try {

                        CommonResponse response = JSON.parseObject(result, CommonResponse.class);

                        // On success the bound number is stored locally, and finish returns to the
                        // screen that opened this one.
                        if (response != null && response.getRet_code() == 1) {
                            UiManager.showShortToast("绑定成功");
                            // Saved under SP_USER_BIND_MOBILE as the number entered before the
                            // code was requested.
                            SharePreManager.setPreferenceString("SP_USER_BIND_MOBILE",mobile);
                            finish();
                        } else {
                            UiManager.showShortToast(response.getMsg_desc());
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "MobileCodeCommonResponse解析失败");
                    }
                } else {
                    Log.e(TAG, "网络请求失败");
                }
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "网络请求失败");
            }
        });

    }

    /**
     * 手机号登录
     */
    private void mobileLogin() {

        String code = et_code.getText().toString();
        LoginMobileRequest loginMobileRequest = new LoginMobileRequest();
        loginMobileRequest.setImei(DevicesUtils.getImei(this));
        loginMobileRequest.setAndroidid(DevicesUtils.getAndroidId(this));
        loginMobileRequest.setNetworktype(NetInfoUtils.getNetworkState(this));
        loginMobileRequest.setSmid(SharePreManager.getSMID());
        loginMobileRequest.setSim(DevicesUtils.getSim(this));
        loginMobileRequest.setOperator(NetInfoUtils.getCarrierName(this));
        loginMobileRequest.setMobile(mobile);
        loginMobileRequest.setSmscode(code);
        // 1 封装RequestParams
        String json = JSON.toJSONString(loginMobileRequest);
        RequestParams params = new RequestParams(SharePreManager.getHostApi() + "/login/mobile");
        params.addHeader("sppid", loginMobileRequest.generateSppid());
        params.setBodyContentType("application/json");
        params.setBodyContent(json);

        // 请求体含验证码，不写入日志
        LogUtil.e(TAG, "request /login/mobile");
        RequestManager.getInstance().post(params, new RequestManager.ResponseListener(){

            @Override
            public void onSuccess(String result) {
                if (!StringToolsUtils.isEmpty(result)) {
                    try {

                        LoginMobileResponse response = JSON.parseObject(result, LoginMobileResponse.class);

                        // A successful login saves the token, name, picture, user code and user
                        // id, the mobile number, a login flag of 1 and the current time under
                        // SP_REGISTERTIME.
                        if (response != null && response.getRet_code() == 1) {
                            SharePreManager.setPreferenceString("SP_USER_TOKEN", response.getToken());
                            SharePreManager.setPreferenceString("SP_USER_NAME", response.getUsername());
                            SharePreManager.setPreferenceString("SP_USER_PIC", response.getUserpic());
                            SharePreManager.setPreferenceString("SP_USER_CODE", response.getUsercode());
                            SharePreManager.setPreferenceString("SP_USER_ID", response.getUserid());
                            SharePreManager.setPreferenceString("SP_USER_BIND_MOBILE",mobile);
                            SharePreManager.setPreferenceInt("SP_USER_ISLOGIN", 1);
                            SharePreManager.setPreferenceLong("SP_REGISTERTIME", TimeToolsUtils.getCurrentTime());

                            // Moves on to the main screen; this activity is not finished here.
                            UiManager.getInstance().toMainActivity(MobileCodeActivity.this);

                        } else {
                            // Any non-success code from the server is shown to the user as its own
                            // message.
                            UiManager.showShortToast(response.getMsg_desc());
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "LoginMobileResponse解析失败");
                    }
                } else {
                    Log.e(TAG, "网络请求失败");
                }
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "网络请求失败");
            }
        });

    }
}
