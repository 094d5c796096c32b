package com.garrimex.kuailai.plugin;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.garrimex.kuailai.constant.UrlConstant;
import com.garrimex.kuailai.dialog.RedPackageLoadingDialog;
import com.garrimex.kuailai.manager.RequestManager;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.manager.UiManager;
import com.garrimex.kuailai.model.request.reward.RewardVideoRequest;
import com.garrimex.kuailai.model.response.reward.RewardResponse;
import com.garrimex.lib.common.utils.AESUtils;
import com.garrimex.lib.common.utils.RSAUtil;
import com.garrimex.lib.common.utils.StringToolsUtils;
import com.garrimex.lib.common.utils.TimeToolsUtils;

import org.xutils.http.RequestParams;

public class RewardVideoUtils {
    private static RewardVideoUtils instance;

    public static RewardVideoUtils getInstance() {
        if (instance == null) {
            instance = new RewardVideoUtils();
        }
        return instance;
    }

    public String TAG = getClass().getSimpleName();
    private Activity activity;
    private boolean isAnalyze = false;

    public static boolean videoIsPre = false;
    public static String videoPreAdvid = "";
    public static long videoPreTime = 0;


    public RewardVideoUtils() {
        isAnalyze = (SharePreManager.getIsAnalyze() == 1);
    }

    /***
     * 打开视频
     */
    public void openRewardVideo(final Activity activity, String mxid, final OnVideoEventListener videoListener) {
        if (isAnalyze) {
            videoListener.videoAdSuccess();
            return;
        }
        if (StringToolsUtils.isEmpty(mxid)) {
            return;
        }
        final long currentTime = TimeToolsUtils.getCurrentTime();
        if (videoIsPre
                && currentTime - videoPreTime < 1200
                && mxid.equals(videoPreAdvid)) {

            showPreloadVideoAD(activity, mxid, videoListener);
            videoIsPre = false;
        } else {
            showloadVideoAD(activity, mxid, videoListener);
        }
    }


    /**
     * 预加载视频广告
     */
    public void preLoadVideoAd(Activity activity, String mxid) {
        long currentTime = TimeToolsUtils.getCurrentTime();
        if (videoIsPre && currentTime - videoPreTime < 1200 && mxid.equals(videoPreAdvid)) {
        }
    }

    /***
     * 直接回调播放成功
     */
    private void showloadVideoAD(final Activity activity, String mxid, final OnVideoEventListener videoListener) {
        videoListener.videoAdSuccess();
    }

    /***
     * 预加载命中时，直接回调播放成功
     */
    private void showPreloadVideoAD(final Activity activity, String mxid, final OnVideoEventListener videoListener) {
        videoListener.videoAdSuccess();
    }

    /***
     * 请求奖励
     */
    public void requestNewVideoAward(final Activity activity, String ctype, String transmit_param) {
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
        RequestParams rp = new RequestParams(SharePreManager.getHostApi() + UrlConstant.APPURL_VIDEOREWARD);
        rp.addHeader("sppid", request.generateSppid());
        rp.setBodyContentType("application/json");
        rp.setBodyContent(requestStr);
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

    private static RedPackageLoadingDialog redPackageLoadingDialog;

    private void showLoading(final Activity activity) {
        try {
            redPackageLoadingDialog = new RedPackageLoadingDialog(activity);
            if (!activity.isFinishing()) {
                redPackageLoadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void closeLoading() {
        try {
            if (redPackageLoadingDialog != null) {
                redPackageLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnVideoEventListener {
        /***
         * 播放成功
         */
        void videoAdSuccess();

        /***
         * 播放失败
         */
        void videoAdFail();

        /***
         * 取消播放
         */
        void videoCancel();

    }
}
