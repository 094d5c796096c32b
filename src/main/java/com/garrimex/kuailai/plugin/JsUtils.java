package com.garrimex.kuailai.plugin;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.garrimex.kuailai.executor.DefaultExecutorSupplier;
import com.garrimex.kuailai.manager.RequestManager;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.manager.UiManager;
import com.garrimex.kuailai.model.event.MainFragmeEvent;
import com.garrimex.kuailai.model.request.reward.RewardVideoRequest;
import com.garrimex.kuailai.model.response.reward.RewardResponse;
import com.garrimex.lib.common.utils.AESUtils;
import com.garrimex.lib.common.utils.LogUtil;
import com.garrimex.lib.common.utils.RSAUtil;
import com.garrimex.lib.common.utils.StringToolsUtils;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

public class JsUtils implements Serializable {

    private final String TAG = "AJsUtils";
    private Context mContext;
    private WebView mWebView;
    private final Activity myActivity;
    private boolean isFragment = false;


    public JsUtils(Context mContext, Activity myActivity, boolean isFragment) {
        this.mContext = mContext;
        this.myActivity = myActivity;
        this.isFragment = isFragment;
    }

    public JsUtils(Context mContext, WebView view, Activity myActivity, boolean isFragment) {
        this.mContext = mContext;
        this.myActivity = myActivity;
        this.isFragment = isFragment;
        this.mWebView = view;
    }

    @JavascriptInterface
    public void showRewardDialog(final String position, final String rewardDes, final String rewardTitle) {
        DefaultExecutorSupplier.getInstance().forMainThreadTasks().execute(new Runnable() {
            @Override
            public void run() {
                UiManager.getInstance().showRewardDialog(myActivity, position, rewardDes, rewardTitle);
            }
        });
    }


    //调用服务端刷新接口，领取奖励
    @JavascriptInterface
    public void accountRewardDialog(final String position, final String transmit_param) {
        DefaultExecutorSupplier.getInstance().forMainThreadTasks().execute(new Runnable() {
            @Override
            public void run() {
                requestAccountAndAward(myActivity, position, transmit_param);
            }
        });
    }

    //打开视频并领取奖励
    @JavascriptInterface
    public void showVideoAndReward(final String position, final String transmit_param) {
        DefaultExecutorSupplier.getInstance().forMainThreadTasks().execute(new Runnable() {
            @Override
            public void run() {
                String mxid = "";
                if ("task_video".equals(position)) {
                    mxid = "taskcenter_videotask_rewardvideo";
                } else if ("dzp_sm_video".equals(position)) {
                    mxid = "taskcenter_bigwheel_rewardvideo";
                }
                RewardVideoUtils.getInstance().openRewardVideo(myActivity, mxid, new RewardVideoUtils.OnVideoEventListener() {
                    @Override
                    public void videoAdSuccess() {
                        RewardVideoUtils.getInstance().requestNewVideoAward(myActivity, position, transmit_param);
                    }

                    @Override
                    public void videoAdFail() {
                    }

                    @Override
                    public void videoCancel() {
                    }
                });

            }
        });
    }


    @JavascriptInterface
    public void toWebViewActivity(final String url) {
        UiManager.getInstance().toWebViewActivity(myActivity, url);
    }

    @JavascriptInterface
    public void toLogin() {
        UiManager.getInstance().toMobileLoginActivity(myActivity);
    }

    //绑定微信，仅记录日志
    @JavascriptInterface
    public void toBindWXNoNeedLogin(String info) {
        Log.i(TAG, "toDoBindWXAuth: 去绑定微信 -- " + info);
    }

    //绑定微信，仅记录日志
    @JavascriptInterface
    public void toBindTXWX(String info) {
        Log.i(TAG, "toDoBindWXAuth: 去绑定微信 -- " + info);
    }

    //跳转绑定手机页面
    @JavascriptInterface
    public void bindPhone() {
        UiManager.getInstance().toBindMobileActivity(myActivity);
    }

    //跳转勋章页面
    @JavascriptInterface
    public void toMedal() {
        UiManager.getInstance().toMedalActivity(myActivity);
    }

    //跳转首页
    @JavascriptInterface
    public void toMainFragment(int index) {
        EventBus.getDefault().postSticky(new MainFragmeEvent(index));
    }


    @JavascriptInterface
    public void toOpenBrowserActivity(String url) {
        UiManager.getInstance().toOpenBrowserActivity(myActivity, url);
    }


    //请求奖励
    private void requestAccountAndAward(final Activity activity, String ctype, String transmit_param) {
        RewardVideoRequest request = new RewardVideoRequest();
        request.setCtype(ctype);
        request.setTransmit_param(transmit_param);
        try {
            request.setData(RSAUtil.encode(AESUtils.decodeData(SharePreManager.getUrlUserPic(), "AES_KEY_PLACEHOLDER"), new StringBuffer().append(request.getOptime()).append("#").append(ctype).append("#").append(transmit_param).toString()));
        } catch (Exception e) {
            e.printStackTrace();
            return;//签名失败不发送
        }
        String requestStr = JSON.toJSONString(request);
        RequestParams rp = new RequestParams(SharePreManager.getHostApi() + "/task/reward");
        rp.addHeader("sppid", request.generateSppid());
        rp.setBodyContentType("application/json");
        rp.setBodyContent(requestStr);
        LogUtil.e(TAG, "request " + requestStr);
        RequestManager.getInstance().post(rp, new RequestManager.ResponseListener() {
            @Override
            public void onSuccess(String responseStr) {
                if (!StringToolsUtils.isEmpty(responseStr)) {
                    try {
                        RewardResponse rewardResponse = JSON.parseObject(responseStr, RewardResponse.class);
                        if (rewardResponse != null && rewardResponse.getRet_code() == 1) {
                            UiManager.getInstance().showRewardDialog(activity, "", rewardResponse.getTips(), "恭喜获得");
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
}
