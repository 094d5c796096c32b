/*
 * Runs the walking home screen: it shows today's distance, time and calories from the server, a
 * circular step-progress ring, up to four floating reward packets and a step-exchange button.
 * requestData posts the local step count and stores the reply, and initData turns the server's
 * packet count into persisted per-corner flags that decide which corners are shown. A tap disables
 * every reward view and plays a reward video, either inside a RedPackageDialog or directly.
 * requestRewardRandom then sends an RSA-encrypted claim, and on success it clears that corner's
 * flag and calls requestData again. While the fragment is visible, a handler polls requestData
 * every 30 seconds, and step events from EventBus refresh the ring.
 */
package com.garrimex.kuailai.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.garrimex.kuailai.KLApplication;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.base.BaseFragment;
import com.garrimex.kuailai.dialog.KLCoinAwardDialog;
import com.garrimex.kuailai.dialog.RedPackageDialog;
import com.garrimex.kuailai.dialog.ZouGuideDialog;
import com.garrimex.kuailai.manager.RequestManager;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.manager.UiManager;
import com.garrimex.kuailai.model.event.StepSetEvent;
import com.garrimex.kuailai.model.event.StepUpdateEvent;
import com.garrimex.kuailai.model.request.zou.WalkInfoRequest;
import com.garrimex.kuailai.model.request.zou.WalkRewardRequest;
import com.garrimex.kuailai.model.response.zou.WalkInfoResponse;
import com.garrimex.kuailai.model.response.zou.WalkRewardResponse;
import com.garrimex.kuailai.plugin.RewardVideoUtils;
import com.garrimex.kuailai.process.CircleProgress;
import com.garrimex.kuailai.utils.ScreenUtils;
import com.garrimex.kuailai.widget.RedPackage;
import com.garrimex.lib.common.utils.AESUtils;
import com.garrimex.lib.common.utils.LogUtil;
import com.garrimex.lib.common.utils.RSAUtil;
import com.garrimex.lib.common.utils.StringToolsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * 首页 home
 */
public class JKFragmentHome extends BaseFragment implements  View.OnClickListener{

    private ScrollView scrollView;
    private LinearLayout ll_root;
    private TextView tv_walkDistance;
    private TextView tv_walkTime;
    private TextView tv_walkCalorie;

    //四个红包
    private RedPackage tv_floatLeftTop;
    private RedPackage tv_floatLeftBottom;
    private RedPackage tv_floatRightTop;
    private RedPackage tv_floatRightBottom;

    private TextView tv_stepChangeCoin;
    private LinearLayout ll_awardWay;

    private CircleProgress circle_progress_bar;


    private SwipeRefreshLayout swipeRefreshLayout;
    private FrameLayout flAdContainer;

    /**
     * Latest parsed walk-info reply. It is null until the first successful request, so the click
     * and step paths check it before use.
     */
    private WalkInfoResponse walkInfoResponse;
    /**
     * Local step count, refreshed from preferences by refreshWalkStep. It is sent with walk-info
     * requests and embedded in reward claims.
     */
    private long stepSum = 0;
    private boolean isSetOffstep = false;


    /**
     * Packet count from the last walk-info reply. initData compares it with the sum of the four
     * corner flags, and the handler polls only while it is below 4.
     */
    private int red_packet_count = 0;
    /**
     * Key from the last walk-info reply, embedded in every encrypted reward claim.
     */
    private String redkey;
    /**
     * Cleared while a reward video flow is running, and set again when the award dialog opens or a
     * claim is refused.
     */
    private boolean isLoadFeedAd = true;

    private KLCoinAwardDialog coinAwardDialog;//奖励弹出框
    /**
     * Each flag mirrors the preference key of the same corner; saveRedBagState writes the field
     * and the preference together so the two stay equal.
     */
    private int sp_lefttop;//0为隐藏，1为显示
    private int sp_leftbottom;
    private int sp_righttop;
    private int sp_rightbottom;
    /**
     * Base vertical offset for each packet's bobbing animation, read with getTop() in initView and
     * passed to setAnim.
     */
    private int topY_tv_floatLeftTop;//控件位置高度
    private int topY_tv_floatLeftBottom;
    private int topY_tv_floatRightTop;
    private int topY_tv_floatRightBottom;

    RedPackageDialog videoReBagDialog;//看视频奖励红包弹窗
    /**
     * Time the fragment was last hidden, compared against delayTime (30,000 ms) when it is shown
     * again.
     */
    private long hideTime;
    private final int delayTime = 30 * 1000;

    /**
     * Set from the walk-info reply; when true, the reward video opens directly without the
     * RedPackageDialog wrapper.
     */
    private boolean skipRewardVideo = false;
    /**
     * Loaded from preferences in onCreateView and set true after a reward video succeeds; the
     * left-top packet is shown only while this is true.
     */
    private boolean isShowedGuide = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zou, container, false);
        // initView must run before requestData and the polling runnable, because their callbacks
        // write to the views it binds.
        initView(view);
        isShowedGuide = SharePreManager.getZouIsShowGuide();//已看过引导：左上红包解锁后可显示
        requestData();
        loadFeedAd();
        // Starts the polling loop at once; the runnable re-posts itself every 30 s until
        // onHiddenChanged or onDestroy removes it.
        myhandler.postDelayed(runnable, 0);
        // The guide dialog appears only while the stored guide flag is false; both branches
        // preload the same reward video slot.
        if(!SharePreManager.getZouIsShowGuide()){
            //引导
            showGuide();
            RewardVideoUtils.getInstance().preLoadVideoAd(getActivity(), "homepage_redpackets_rewardvideo");
        }else {
            RewardVideoUtils.getInstance().preLoadVideoAd(getActivity(), "homepage_redpackets_rewardvideo");
        }

        return view;
    }

    private void initView(View view) {
        ll_root = view.findViewById(R.id.ll_root);
        scrollView = view.findViewById(R.id.scrollView);
        tv_walkDistance = view.findViewById(R.id.tv_walkDistance);
        tv_walkTime = view.findViewById(R.id.tv_walkTime);
        tv_walkCalorie = view.findViewById(R.id.tv_walkCalorie);

        tv_floatLeftTop = view.findViewById(R.id.tv_floatLeftTop);
        tv_floatLeftBottom = view.findViewById(R.id.tv_floatLeftBottom);
        tv_floatRightTop = view.findViewById(R.id.tv_floatRightTop);
        tv_floatRightBottom = view.findViewById(R.id.tv_floatRightBottom);
        // Captures each packet's top offset so that setAnim can float the view around that base
        // value.
        topY_tv_floatLeftTop = tv_floatLeftTop.getTop();
        topY_tv_floatLeftBottom = tv_floatLeftBottom.getTop();
        topY_tv_floatRightTop = tv_floatRightTop.getTop();
        topY_tv_floatRightBottom = tv_floatRightBottom.getTop();

        tv_stepChangeCoin = view.findViewById(R.id.tv_stepChangeCoin);
        ll_awardWay = view.findViewById(R.id.ll_awardWay);

        tv_floatLeftTop.setOnClickListener(this);
        tv_floatLeftBottom.setOnClickListener(this);
        tv_floatRightTop.setOnClickListener(this);
        tv_floatRightBottom.setOnClickListener(this);
        tv_stepChangeCoin.setOnClickListener(this);
        ll_awardWay.setOnClickListener(this);

        flAdContainer = view.findViewById(R.id.fl_ad_container);
        circle_progress_bar = view.findViewById(R.id.circle_progress_bar);

        // The entry that explains reward methods is hidden whenever isAnalyze() is true.
        if(isAnalyze()){
            ll_awardWay.setVisibility(View.GONE);
        }else {
            ll_awardWay.setVisibility(View.VISIBLE);
        }

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh repeats the same load as onCreateView; requestData's callbacks stop the
        // spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFeedAd();
                requestData();
            }
        });
    }

    //引导
    private void  showGuide(){
        // The left-top packet stays hidden during the guide; initData shows it again only after
        // isShowedGuide becomes true.
        tv_floatLeftTop.setVisibility(View.GONE);
        // Without a live activity there is nothing to host the dialog, so the guide is skipped.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ZouGuideDialog zouGuideDialog = new ZouGuideDialog(getActivity(), new ZouGuideDialog.OnGuideClickListener() {
            @Override
            public void guideClick() {
                // Tapping through the guide plays a reward video and then claims with type
                // "guide".
                showVideoDialog("guide");
            }
        });
        zouGuideDialog.show();
    }

    private void requestData() {
        //请求走路数据
        WalkInfoRequest request = new WalkInfoRequest();
        // Sends the current local step count so the server can return the matching distance, time
        // and calories.
        request.setWork(stepSum);
        String requestBody = JSON.toJSONString(request);
        RequestParams params = new RequestParams(SharePreManager.getHostApi() + "/walk/walkInfo");
        // The sppid header comes from the request's own generateSppid.
        params.addHeader("sppid", request.generateSppid());
        params.setBodyContentType("application/json");
        params.setBodyContent(requestBody);
        LogUtil.e(TAG, "request " + requestBody);
        RequestManager.getInstance().post(params, new RequestManager.ResponseListener() {
            @Override
            public void onSuccess(String response) {
                // The spinner is cleared on both success and error, so a pull-to-refresh does not
                // keep spinning.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (!StringToolsUtils.isEmpty(response)) {
                    try {
                        walkInfoResponse = JSON.parseObject(response, WalkInfoResponse.class);
                        if (walkInfoResponse != null && walkInfoResponse.getRet_code() == 1) {
                            if (walkInfoResponse.getRet_code() == 1) {
                                //设置最新步数
                                if (walkInfoResponse.getWalk() > stepSum) {
                                    EventBus.getDefault().postSticky(new StepSetEvent((int) walkInfoResponse.getWalk()));
                                }
                                skipRewardVideo = walkInfoResponse.getSkip_reward_video() == 1 ? true : false;
                                // initData reads the walkInfoResponse field assigned just above.
                                initData();
                            }
                        } else {
                            UiManager.showShortToast(walkInfoResponse.getMsg_desc());
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "MobileCodeCommonResponse解析失败");
                    }
                } else {
                    Log.e(TAG, "网络请求失败");
                }
            }

            @Override
            public void onError(String msg) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                Log.e(TAG, "网络请求失败");
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (!isHidden) {
            //隐藏超过30s 重新加载feedAd
            if((System.currentTimeMillis() - hideTime) > delayTime ){
                loadFeedAd();
            }
            // Polling resumes at once on show and is removed on hide, so walk-info requests are
            // not scheduled while the screen is hidden.
            myhandler.postDelayed(runnable, 0);
        } else {
            hideTime = System.currentTimeMillis();//当界面不显示的时候记录时间
            myhandler.removeCallbacks(runnable);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        myhandler.removeCallbacks(runnable);//界面销毁后停止轮询
    }

    private void initData() {
        if(walkInfoResponse != null){
            tv_walkTime.setText(walkInfoResponse.getWorkduration());
            tv_walkCalorie.setText(walkInfoResponse.getCalorie());
            tv_walkDistance.setText(walkInfoResponse.getWorkmile());

            red_packet_count = walkInfoResponse.getRed_packet_count();
            redkey = walkInfoResponse.getRedkey();

            // Corner flags are reloaded from preferences on every refresh, which overwrites the
            // fields with the persisted values.
            sp_lefttop = SharePreManager.getPreferenceInt("SP_ZOU_LEFTTOP", 0);
            sp_leftbottom = SharePreManager.getPreferenceInt("SP_ZOU_LEFTBOTTOM", 0);
            sp_righttop = SharePreManager.getPreferenceInt("SP_ZOU_RIGHTTOP", 0);
            sp_rightbottom = SharePreManager.getPreferenceInt("SP_ZOU_RIGHTBOTTOM", 0);
            // Number of corners currently flagged as holding a packet.
            int sp_redCount = sp_lefttop + sp_leftbottom + sp_righttop + sp_rightbottom;
            List<String> positionList = new ArrayList<>();
            int positionCount = 0;
            // Example: a server count of 3 with only lefttop stored as 1 gives sp_redCount 1,
            // positionCount 2 and a free list of [leftbottom, righttop, rightbottom].
            if(red_packet_count > sp_redCount){//如果最新的数量大于已有的数量，给本地红包计数加1
                positionCount = red_packet_count - sp_redCount;//记录已增加的个数
                if(sp_lefttop == 0){
                    positionList.add("lefttop");
                }
                if(sp_leftbottom == 0){
                    positionList.add("leftbottom");
                }
                if(sp_righttop == 0){
                    positionList.add("righttop");
                }
                if(sp_rightbottom == 0){
                    positionList.add("rightbottom");
                }

            }


            // Each pass picks a random free corner, removes it so it cannot be picked twice, and
            // persists it as 1. In the example above, two of the three free corners become 1; when
            // the count does not exceed sp_redCount, positionCount stays 0 and nothing is added.
            for (int i = 0; i < positionCount; i++) {
                int num = new Random().nextInt(positionList.size());
                String position = positionList.get(num);
                positionList.remove(num);
                // saveRedBagState also updates the sp_ fields, so the visibility checks below
                // already see the newly assigned corners.
                saveRedBagState(position, 1);
            }

            // Each corner's label text switches between a points wording and a red-packet wording
            // depending on isAnalyze().
            if(sp_lefttop == 1){
                if(isAnalyze()){
                    tv_floatLeftTop.setTipContent("运动积分");
                }else {
                    tv_floatLeftTop.setTipContent("运动红包");
                }
                // The left-top corner also requires isShowedGuide. When it is already visible, its
                // animation restarts on every refresh; the other three corners animate only when
                // they change from GONE to visible.
                if(tv_floatLeftTop.getVisibility() == View.GONE){//是否显示操作
                    if(isShowedGuide){
                        tv_floatLeftTop.setVisibility(View.VISIBLE);
                        setAnim(tv_floatLeftTop, topY_tv_floatLeftTop);
                    }else {
                        tv_floatLeftTop.setVisibility(View.GONE);
                    }
                } else{
                    setAnim(tv_floatLeftTop, topY_tv_floatLeftTop);
                }

            }else {
                tv_floatLeftTop.setVisibility(View.GONE);
            }
            if(sp_leftbottom == 1){
                if(isAnalyze()){
                    tv_floatLeftBottom.setTipContent("成就积分");
                }else {
                    tv_floatLeftBottom.setTipContent("成就红包");
                }
                if(tv_floatLeftBottom.getVisibility() == View.GONE){
                    tv_floatLeftBottom.setVisibility(View.VISIBLE);

                    setAnim(tv_floatLeftBottom, topY_tv_floatLeftBottom);
                }
            }else {
                // A corner whose flag is 0, whether claimed or never assigned, is hidden.
                tv_floatLeftBottom.setVisibility(View.GONE);
            }
            if(sp_righttop == 1){
                if(isAnalyze()){
                    tv_floatRightTop.setTipContent("时段积分");
                }else {
                    tv_floatRightTop.setTipContent("时段红包");
                }

                if(tv_floatRightTop.getVisibility() == View.GONE){
                    tv_floatRightTop.setVisibility(View.VISIBLE);
                    setAnim(tv_floatRightTop, topY_tv_floatRightTop);
                }
            }else {
                tv_floatRightTop.setVisibility(View.GONE);
            }
            if(sp_rightbottom == 1){
                if(isAnalyze()){
                    tv_floatRightBottom.setTipContent("随机积分");
                }else {
                    tv_floatRightBottom.setTipContent("随机红包");
                }
                if(tv_floatRightBottom.getVisibility() == View.GONE){
                    tv_floatRightBottom.setVisibility(View.VISIBLE);
                    setAnim(tv_floatRightBottom, topY_tv_floatRightBottom);
                }
            }else {
                tv_floatRightBottom.setVisibility(View.GONE);
            }

            // isWalkStep 1 shows the exchange label, and any other value shows an encouragement
            // text. The button looks the same in both cases, but checkRedBagClick starts a claim
            // only when isWalkStep is 1.
            if(walkInfoResponse.getIsWalkStep() == 1 ){
                tv_stepChangeCoin.setText("步数换"+(isAnalyze()?"积分":"金币"));
                tv_stepChangeCoin.setBackgroundResource(R.drawable.get_coin_icon);
            }else {
                tv_stepChangeCoin.setText("继续努力");
                tv_stepChangeCoin.setBackgroundResource(R.drawable.get_coin_icon);
            }

        }
    }


    private void refreshWalkStep() {
        //读取最新步数并刷新走路进度
        this.stepSum = SharePreManager.getZouStepSum();
        if (circle_progress_bar != null) {
            circle_progress_bar.setValue(stepSum);
        }
    }


    @Override
    public void onClick(View v) {
        // Each packet id maps to the position name that checkRedBagClick, saveRedBagState and the
        // claim payload all use.
        switch (v.getId()) {

            case R.id.tv_floatLeftTop:
                checkRedBagClick("lefttop");
                break;
            case R.id.tv_floatLeftBottom:
                checkRedBagClick("leftbottom");
                break;
            case R.id.tv_floatRightTop:
                checkRedBagClick("righttop");
                break;
            case R.id.tv_floatRightBottom:
                checkRedBagClick("rightbottom");
                break;
            case R.id.tv_stepChangeCoin:
                checkRedBagClick("step");
                break;
            case R.id.ll_awardWay:
                // The help link comes from the walk-info reply, so nothing happens before the
                // first successful load.
                if (walkInfoResponse == null) return;
                //去帮助获取奖励金币或积分
                if(walkInfoResponse != null && !TextUtils.isEmpty(walkInfoResponse.getHelpurl())){
                    UiManager.getInstance().toWebViewActivity(getActivity(), walkInfoResponse.getHelpurl());
                }
                break;
            default:
        }
    }

    //点击获得对应红包
    private void checkRedBagClick(String type) {
        // All five reward views are disabled first, so a second tap cannot start another video.
        // Each branch that does not open a video re-enables them, and the video callbacks
        // re-enable them otherwise.
        setRedPacketClickAble(false);
        // A user who is not logged in gets nothing, and the views become tappable again.
        if(!isLogin()){
            setRedPacketClickAble(true);
            return;
        }
        if ("lefttop".equals(type)) {
            if (sp_lefttop == 1) {
                showVideoDialog(type);
            }else {
                setRedPacketClickAble(true);
            }
        } else if ("leftbottom".equals(type)) {
            if (sp_leftbottom == 1) {
                showVideoDialog(type);
            }else {
                setRedPacketClickAble(true);
            }
        } else if ("righttop".equals(type)) {
            if (sp_righttop == 1) {
                showVideoDialog(type);
            }else {
                setRedPacketClickAble(true);
            }
        } else if ("rightbottom".equals(type)) {
            if (sp_rightbottom == 1) {
                showVideoDialog(type);
            }else {
                setRedPacketClickAble(true);
            }
        } else if ("step".equals(type)) {
            // The step exchange needs a loaded reply whose isWalkStep is 1.
            if (walkInfoResponse == null){
                setRedPacketClickAble(true);
                return;
            }
            if(walkInfoResponse.getIsWalkStep() == 1 ){
                showVideoDialog(type);
            }else {
                setRedPacketClickAble(true);
            }
        }else {
            setRedPacketClickAble(true);
        }

    }

    /**
     * 保存红包点击状态isClick:1为可点击，0为已点击
     * position：lefttop(左上)，leftbottom(左下)，righttop(右上)， rightbottom(右下)
     *
     */
    private void saveRedBagState(String position, int isClick) {
        // Positions other than the four corners, such as "step" and "guide" passed from
        // requestRewardRandom, match no branch and change nothing.
        if ("lefttop".equals(position)) {
            sp_lefttop = isClick;
            SharePreManager.setPreferenceInt("SP_ZOU_LEFTTOP", isClick);
        } else if ("leftbottom".equals(position)) {
            sp_leftbottom = isClick;
            SharePreManager.setPreferenceInt("SP_ZOU_LEFTBOTTOM", isClick);
        } else if ("righttop".equals(position)) {
            sp_righttop = isClick;
            SharePreManager.setPreferenceInt("SP_ZOU_RIGHTTOP", isClick);
        } else if ("rightbottom".equals(position)) {
            sp_rightbottom = isClick;
            SharePreManager.setPreferenceInt("SP_ZOU_RIGHTBOTTOM", isClick);
        }
    }


    /**
     * 跟新步数后 走路进度
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepUpdateEvent(StepUpdateEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, so refreshWalkStep can update the
        // progress ring directly.
        refreshWalkStep();
    }

    /**
     * 显示奖励弹框
     */

    private void showADAwardDialog(WalkRewardResponse walkRewardResponse, String type) {
        // The award dialog opens, and feed-ad loading is re-allowed, only while the activity is
        // not finishing.
        if(!getActivity().isFinishing()){
            coinAwardDialog = new KLCoinAwardDialog(getActivity(), "pop_native", walkRewardResponse);
            coinAwardDialog.show();
            isLoadFeedAd = true;
        }
    }


    /**
     * 返回红包比例奖励ui界面
     * @param walkRewardResponse
     */
    private void showRewardUi(WalkRewardResponse walkRewardResponse, String type) {
        // A null reply shows no award UI.
        if(walkRewardResponse != null){
            showADAwardDialog(walkRewardResponse, type);

        }
    }

    //控制是否可以点击
    private void setRedPacketClickAble(boolean isClickAble){
        // Covers the four packets and the step button; the help entry ll_awardWay stays clickable.
        tv_floatLeftTop.setClickable(isClickAble);
        tv_floatLeftBottom.setClickable(isClickAble);
        tv_floatRightTop.setClickable(isClickAble);
        tv_floatRightBottom.setClickable(isClickAble);
        tv_stepChangeCoin.setClickable(isClickAble);

    }

    /**
     * 显示播放视频广告红包领取----嵌入的模式
     */
    private void showVideoDialog(String type){
        // Feed-ad loading stays off while the video flow runs, until an award dialog or a refused
        // claim turns it back on.
        isLoadFeedAd = false;
        String adScreenId = "homepage_redpackets_rewardvideo";
        // Step claims use the walk video slot, and guide and corner claims use the red-packet
        // slot.
        if("step".equals(type)){
            adScreenId = "homepage_walk_rewardvideo";
        }else if("guide".equals(type)) {
            adScreenId = "homepage_redpackets_rewardvideo";

        }else {
            adScreenId = "homepage_redpackets_rewardvideo";
        }
        // The RedPackageDialog wrapper is used only when the reply does not ask to skip it and
        // isAnalyze() is false; otherwise the reward video opens straight away.
        if(!skipRewardVideo && !isAnalyze()){//红包弹窗
            videoReBagDialog = new RedPackageDialog(getActivity(),adScreenId, isShowedGuide, new RedPackageDialog.OnRedVideoEventListener() {
                @Override
                public void videoAdSuccess() {
                    // The guide flag is persisted only while the activity is alive, but the claim
                    // below is sent either way.
                    if(getActivity() != null && !getActivity().isFinishing()){
                        isShowedGuide = true;
                        SharePreManager.setPreferenceBoolean("SP_ZOU_ISSHOW_GUIDE", true);
                    }
                    // The views are re-enabled as soon as the claim request starts, not when its
                    // reply arrives.
                    requestRewardRandom(type);
                    setRedPacketClickAble(true);
                }

                @Override
                public void videoAdFail() {
                    // A failed or cancelled video only re-enables the views and sends no claim.
                    setRedPacketClickAble(true);
                }

                @Override
                public void videoCancel() {
                    setRedPacketClickAble(true);
                }
            });
            videoReBagDialog.show();
        }else {//直接打开激励视频
            // The direct path handles success, failure and cancel the same way as the dialog path
            // above.
            RewardVideoUtils.getInstance().openRewardVideo(getActivity(), adScreenId, new RewardVideoUtils.OnVideoEventListener() {
                @Override
                public void videoAdSuccess() {
                    if(getActivity() != null && !getActivity().isFinishing()){
                        isShowedGuide = true;
                        SharePreManager.setPreferenceBoolean("SP_ZOU_ISSHOW_GUIDE", true);
                    }
                    requestRewardRandom(type);
                    setRedPacketClickAble(true);
                }

                @Override
                public void videoAdFail() {
                    setRedPacketClickAble(true);
                }

                @Override
                public void videoCancel() {
                    setRedPacketClickAble(true);
                }


            });
        }

    }

    /**
     * @param type 红包位置lefttop(左上)，leftbottom(左下)，righttop(右上)，rightbottom(右下)，step步数换金币，guide是引导，
     */
    private void requestRewardRandom(String type) {
        WalkRewardRequest request = new WalkRewardRequest();
        try {
            // The plaintext has the form kind#type#steps#redkey#epochSeconds before RSA
            // encryption.
            String mingwenStr;
            if ("step".equals(type)) {//走路的奖励
                // Example: type "step", stepSum 5230 and redkey k give "step#step#5230#k#"
                // followed by the current Unix time in seconds.
                mingwenStr = type + "#" + type + "#" + stepSum + "#" + redkey + "#" + (System.currentTimeMillis() / 1000);
                // The RSA public key is kept AES-encrypted in the value from
                // SharePreManager.getUrlUserPic() and is decrypted for each claim.
                String publicKey = AESUtils.decodeData(SharePreManager.getUrlUserPic(), "AES_KEY_PLACEHOLDER");
                request.setData(RSAUtil.encode(publicKey, mingwenStr));
            } else if ("guide".equals(type)) {
                mingwenStr = type + "#" + type + "#" + stepSum + "#" + redkey + "#" + (System.currentTimeMillis() / 1000);
                String publicKey = AESUtils.decodeData(SharePreManager.getUrlUserPic(), "AES_KEY_PLACEHOLDER");
                request.setData(RSAUtil.encode(publicKey, mingwenStr));
            }
            else {//摇红包
                // Corner claims use "red" as the kind, with the corner name second, for example
                // "red#righttop#5230#k#" plus seconds.
                mingwenStr = "red" + "#" + type + "#" + stepSum + "#" + redkey + "#" + (System.currentTimeMillis() / 1000);
                String publicKey = AESUtils.decodeData(SharePreManager.getUrlUserPic(), "AES_KEY_PLACEHOLDER");
                request.setData(RSAUtil.encode(publicKey, mingwenStr));
            }
        }catch (Exception e){
            e.printStackTrace();
            return;//签名失败不发送
        }
        // The plain fields are blanked or zeroed, so type, position, steps and key travel only
        // inside the encrypted data.
        request.setType("");
        request.setPosition("");
        request.setWork(0);
        request.setRedkey("");
        //重力感应参数
        request.setxOrientation(KLApplication.orientation.getX());
        request.setyOrientation(KLApplication.orientation.getY());
        request.setzOrientation(KLApplication.orientation.getZ());
        request.setXyzOrientation(KLApplication.orientation.getX() + KLApplication.orientation.getY() + KLApplication.orientation.getZ());

        String requestBody = JSON.toJSONString(request);
        RequestParams params = new RequestParams(SharePreManager.getHostApi() + "/walk/walkReward");
        params.addHeader("sppid", request.generateSppid());
        params.setBodyContentType("application/json");
        params.setBodyContent(requestBody);
        LogUtil.e(TAG, "request " + requestBody);
        RequestManager.getInstance().post(params, new RequestManager.ResponseListener() {
            @Override
            public void onSuccess(String response) {
                if (!StringToolsUtils.isEmpty(response)) {
                    try {
                        WalkRewardResponse walkRewardResponse = JSON.parseObject(response, WalkRewardResponse.class);
                        if (walkRewardResponse != null && walkRewardResponse.getRet_code() == 1) {
                            // The claimed corner's flag is set to 0 before requestData, so the
                            // refreshed initData hides that corner; for "step" and "guide" this
                            // call changes nothing.
                            saveRedBagState(type, 0);
                            requestData();
                            showRewardUi(walkRewardResponse, type);
                        } else {
                            // A refused claim re-allows feed-ad loading and shows the server's
                            // message.
                            isLoadFeedAd = true;
                            UiManager.showShortToast(walkRewardResponse.getMsg_desc());
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "MobileCodeCommonResponse解析失败");
                    }
                } else {
                    Log.e(TAG, "网络请求失败");
                }

            }

            @Override
            public void onError(String msg) {
                // Stops any refresh spinner, matching the error handling in requestData.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                Log.e(TAG, "网络请求失败");
            }
        });
    }


    /**
     * The handler uses the looper of the thread that constructs the fragment; it only reacts to
     * message 200.
     */
    private  Handler myhandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 200:
                    // Polling requests data only while the server reports fewer than 4 packets.
                    // Once it reports 4, the ticks keep coming but do nothing.
                    if(red_packet_count < 4){
                        requestData();
                    }
                    break;
            }
        }
    };

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Sends a message at once, then reschedules itself 30 s later; a fragment shown at t=0
            // polls at 0 s, 30 s, 60 s and so on.
            myhandler.sendEmptyMessage(200);
            myhandler.postDelayed(this, 30 * 1000);
        }
    };


    private  void  setAnim(View view,int top){
        AnimatorSet set = new AnimatorSet();
        //缩放
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1f);

        // Duration is 4000 to 6999 ms; for example, nextInt returning 1500 gives 5500 ms for each
        // phase, so the packets drift out of step with each other.
        long time = 4000 + new Random().nextInt(3000);
        scaleX.setDuration(time);
        scaleY.setDuration(time);
        //上下浮动
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", top , top + ScreenUtils.dip2px(getActivity(),20f), top );
        translationY.setDuration(time);
        //按顺序执行
        scaleX.setRepeatCount(0);
        scaleY.setRepeatCount(0);
        // -1 equals ValueAnimator.INFINITE, so the bobbing repeats for as long as the animator
        // runs.
        translationY.setRepeatCount(-1);//无限循环
        // The scale pulse plays once at the same time on both axes, and only after it ends does
        // the endless float begin; each call builds a new AnimatorSet.
        set.play(scaleX).with(scaleY).before(translationY);
        set.start();

    }


    /**
     * feed 广告 加载
     */
    private void loadFeedAd() {

        if(isLoadFeedAd) {
            if ((coinAwardDialog != null) && coinAwardDialog.isShowing()) {
            }
        }
    }
    /**
     * 预加载 激励视频
     * @param pluginScreenId
     */
    private void preLoadVideoAd(final String pluginScreenId) {
    }

}
