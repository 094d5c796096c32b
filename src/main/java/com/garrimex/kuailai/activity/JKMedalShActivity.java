package com.garrimex.kuailai.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.adapter.KLMedalShAdapter;
import com.garrimex.kuailai.base.BaseActivity;
import com.garrimex.kuailai.constant.UrlConstant;
import com.garrimex.kuailai.dialog.KLCoinAwardDialog;
import com.garrimex.kuailai.manager.RequestManager;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.manager.UiManager;
import com.garrimex.kuailai.model.event.RefreshMedalShListEvent;
import com.garrimex.kuailai.model.request.mine.MedalExchangeRequest;
import com.garrimex.kuailai.model.request.mine.MedalShRequest;
import com.garrimex.kuailai.model.response.mine.MedalShResponse;
import com.garrimex.kuailai.model.response.reward.RewardResponse;
import com.garrimex.lib.common.utils.LogUtil;
import com.garrimex.lib.common.utils.StringToolsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * 勋章兑换（审核）
 */
public class JKMedalShActivity extends BaseActivity {

    /**
     * The header views below belong to headerView, which is added to the adapter once, so
     * refreshes only rewrite their text and image.
     */
    private ImageView iv_back, iv_medal_fz;
    private TextView tv_mymedal, tv_moreThan, tv_medalCountCanGet, tv_medalCountGot;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private KLMedalShAdapter mRecyclerAdapter;
    private View headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medal_sh);
        initView();
        initData();
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_mymedal = findViewById(R.id.tv_mymedal);
        // Both clicks go to onClick, which calls BaseActivity.onClick first and then switches on
        // the view id.
        tv_mymedal.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the whole list. Both request callbacks stop the spinner,
                // whatever the outcome.
                initData();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts with no data; setNewData fills it after the list request. A tapped
        // item comes back here with its bean.
        mRecyclerAdapter = new KLMedalShAdapter(R.layout.item_medal_sh_type, null, this, new GetMedalShCallBack() {
            @Override
            public void callBack(MedalShResponse.MedalListBean.ListBean listBean) {
                // exchangeMedal reads this field, so it must be set before the call.
                callbackListBean = listBean;
                exchangeMedal();
            }
        });
        recyclerView.setAdapter(mRecyclerAdapter);
        //头布局
        headerView = LayoutInflater.from(this).inflate(R.layout.item_medal_sh_header, null, false);
        tv_moreThan = headerView.findViewById(R.id.tv_moreThan);
        tv_medalCountCanGet = headerView.findViewById(R.id.tv_medalCountCanGet);
        tv_medalCountGot = headerView.findViewById(R.id.tv_medalCountGot);
        iv_medal_fz = headerView.findViewById(R.id.iv_medal_fz);
        // The header is added only here, once, so running initData again never adds a second
        // header.
        mRecyclerAdapter.addHeaderView(headerView);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                //返回
                finish();
                break;
            case R.id.tv_mymedal:
                //我的勋章
                UiManager.getInstance().toMedalMyActivity(JKMedalShActivity.this);
                break;
        }
    }

    private void initData() {
        MedalShRequest medalShRequest = new MedalShRequest();
        // The stored step sum is narrowed to the int the request field holds.
        medalShRequest.setWork((int) SharePreManager.getZouStepSum());
        final String JsonStr = JSON.toJSONString(medalShRequest);
        RequestParams params = new RequestParams(SharePreManager.getHostApi() + UrlConstant.APPURL_MEDALSH_LIST);
        // Each request carries an sppid header generated from its own request object.
        params.addHeader("sppid", medalShRequest.generateSppid());
        params.setBodyContentType("application/json");
        params.setBodyContent(JsonStr);
        LogUtil.e(TAG, "request " + JsonStr);
        RequestManager.getInstance().post(params, new RequestManager.ResponseListener() {
            @Override
            public void onSuccess(String response) {
                // An empty body is only logged, and the list and header keep their previous
                // content.
                if (!StringToolsUtils.isEmpty(response)) {
                    try {
                        MedalShResponse medalResponse = JSON.parseObject(response, MedalShResponse.class);
                        // Only ret_code 1 updates the screen. Any other code leaves the old data
                        // on screen.
                        if (medalResponse != null && medalResponse.getRet_code() == 1) {
                            //更新界面数据
                            tv_moreThan.setText(medalResponse.getBetterThanPercent());
                            tv_medalCountGot.setText(medalResponse.getMedalGotCount());
                            tv_medalCountCanGet.setText(medalResponse.getNeedToReceive());
                            Glide.with(JKMedalShActivity.this).load(medalResponse.getToppic()).into(iv_medal_fz);
                            // setNewData replaces the whole list, not just the changed items.
                            mRecyclerAdapter.setNewData(medalResponse.getMedalList());
                        } else {
                            Log.e(TAG, "勋章onSuccess: " + medalResponse.getRet_code() + medalResponse.getMsg_desc());
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "MedalShResponse解析失败");
                    }
                } else {
                    Log.e(TAG, "网络请求失败");
                }
                // This runs after success, failure and parse errors alike, so the refresh spinner
                // never stays on.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(String error) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                Log.e(TAG, "网络请求失败");
            }
        });
    }

    /**
     * 兑换勋章
     */
    private void exchangeMedal() {
        MedalExchangeRequest request = new MedalExchangeRequest();
        request.setId(callbackListBean.getId());
        request.setMedaltype(callbackListBean.getMedaltype());
        request.setMedalname(callbackListBean.getMedalname());

        final String JsonStr = JSON.toJSONString(request);
        RequestParams params = new RequestParams(SharePreManager.getHostApi() + UrlConstant.APPURL_MEDALSH_EXCHANGE);
        params.addHeader("sppid", request.generateSppid());
        params.setBodyContentType("application/json");
        params.setBodyContent(JsonStr);
        LogUtil.e(TAG, "request " + JsonStr);
        RequestManager.getInstance().post(params, new RequestManager.ResponseListener() {
            @Override
            public void onSuccess(String response) {
                if (!StringToolsUtils.isEmpty(response)) {
                    try {
                        RewardResponse rewardResponse = JSON.parseObject(response, RewardResponse.class);
                        if (rewardResponse != null && rewardResponse.getRet_code() == 1) {
                            //兑换成功
                            initData();
                            if (!JKMedalShActivity.this.isFinishing()) {
                                new KLCoinAwardDialog(JKMedalShActivity.this, null, rewardResponse).show();
                            }
                        } else {
                            //兑换失败
                            UiManager.showShortToast(rewardResponse.getMsg_desc());
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "RewardResponse解析失败");
                    }
                } else {
                    Log.e(TAG, "网络请求失败");
                }
            }

            @Override
            public void onError(String error) {
                // Network errors are only logged, and the user sees nothing.
                Log.e(TAG, "兑换勋章onError: " + error);
            }
        });
    }

    /**
     * The adapter uses this to pass the tapped medal item back to the activity.
     */
    public interface GetMedalShCallBack {
        void callBack(MedalShResponse.MedalListBean.ListBean listBean);
    }

    private MedalShResponse.MedalListBean.ListBean callbackListBean;

    /*收到刷新事件时重新请求勋章列表*/
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshMedalShListEvent(RefreshMedalShListEvent event) {
        initData();
        EventBus.getDefault().removeStickyEvent(event);
    }
}
