/*
 * Shows the medal list with a summary header and lets the user claim a medal. It fetches
 * /medal/medalList, which fills the header's counts and picture and the adapter's data.
 * Pull-to-refresh and a sticky RefreshMedalListEvent both repeat that fetch. When the adapter
 * reports a tapped medal, the activity keeps it in callbackListBean and posts
 * /medal/exchangeMedal. On success it reloads the list and shows the reward in a dialog.
 */
package com.garrimex.kuailai.activity;

import android.content.DialogInterface;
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
import com.garrimex.kuailai.adapter.KLMedalAdapter;
import com.garrimex.kuailai.base.BaseActivity;
import com.garrimex.kuailai.dialog.KLCoinAwardDialog;
import com.garrimex.kuailai.manager.RequestManager;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.manager.UiManager;
import com.garrimex.kuailai.model.event.RefreshMedalListEvent;
import com.garrimex.kuailai.model.request.mine.MedalExchangeRequest;
import com.garrimex.kuailai.model.request.mine.MedalRequest;
import com.garrimex.kuailai.model.response.mine.MedalResponse;
import com.garrimex.kuailai.model.response.reward.RewardResponse;
import com.garrimex.lib.common.utils.LogUtil;
import com.garrimex.lib.common.utils.StringToolsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

import pub.devrel.easypermissions.EasyPermissions;

public class KLMedalActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private ImageView iv_back, iv_medal_fz;
    private TextView tv_mymedal, tv_moreThan, tv_medalCountCanGet, tv_medalCountGot;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private KLMedalAdapter mRecyclerAdapter;
    /**
     * Inflated with no parent and added to the adapter as a header, so it scrolls with the list;
     * initData writes its text fields.
     */
    private View headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medal);
        initView();
        initData();
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_mymedal = findViewById(R.id.tv_mymedal);
        tv_mymedal.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // Pulling down repeats the same initData request; both its success and error paths turn
        // the spinner off.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // The adapter starts with null data and is filled by setNewData; its callback hands back
        // the tapped medal, which is stored before exchangeMedal reads it.
        mRecyclerAdapter = new KLMedalAdapter(R.layout.item_medal_type, null, this, new GetMedalCallBack() {
            @Override
            public void callBack(MedalResponse.MedalListBean.ListBean listBean) {
                callbackListBean = listBean;
                exchangeMedal();
            }
        });
        recyclerView.setAdapter(mRecyclerAdapter);
        //头布局
        headerView = LayoutInflater.from(this).inflate(R.layout.item_medal_header, null, false);
        tv_moreThan = headerView.findViewById(R.id.tv_moreThan);
        tv_medalCountCanGet = headerView.findViewById(R.id.tv_medalCountCanGet);
        tv_medalCountGot = headerView.findViewById(R.id.tv_medalCountGot);
        iv_medal_fz = headerView.findViewById(R.id.iv_medal_fz);
        // The header must be added before data arrives so the counts and picture have views to
        // fill.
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
                UiManager.getInstance().toMedalMyActivity(KLMedalActivity.this);
                break;
        }
    }

    /**
     * Sends an empty MedalRequest signed with its sppid header; only a ret_code of 1 updates the
     * screen.
     */
    private void initData() {
        MedalRequest medalRequest = new MedalRequest();
        final String JsonStr = JSON.toJSONString(medalRequest);
        RequestParams params = new RequestParams(SharePreManager.getHostApi() + "/medal/medalList");
        params.addHeader("sppid", medalRequest.generateSppid());
        params.setBodyContentType("application/json");
        params.setBodyContent(JsonStr);
        LogUtil.e(TAG, "request " + JsonStr);
        RequestManager.getInstance().post(params, new RequestManager.ResponseListener() {
            @Override
            public void onSuccess(String response) {
                if (!StringToolsUtils.isEmpty(response)) {
                    try {
                        MedalResponse medalResponse = JSON.parseObject(response, MedalResponse.class);
                        if (medalResponse != null && medalResponse.getRet_code() == 1) {
                            //更新界面数据
                            tv_moreThan.setText(medalResponse.getBetterThanPercent());
                            tv_medalCountGot.setText(medalResponse.getMedalGotCount());
                            tv_medalCountCanGet.setText(medalResponse.getNeedToReceive());
                            Glide.with(KLMedalActivity.this).load(medalResponse.getToppic()).into(iv_medal_fz);
                            // Replaces the whole list rather than appending, so repeated refreshes
                            // do not duplicate items.
                            mRecyclerAdapter.setNewData(medalResponse.getMedalList());
                        } else {
                            Log.e(TAG, "勋章onSuccess: " + medalResponse.getRet_code() + medalResponse.getMsg_desc());
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "MedalResponse解析失败");
                    }
                } else {
                    Log.e(TAG, "网络请求失败");
                }
                // Runs on every success outcome, including empty or unparseable responses, so the
                // spinner never stays on after an answer.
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


    private String permissions[] = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * 点击兑换勋章
     */
    private void exchangeMedal() {
        Log.d("info", "exchangeMedal: 兑换勋章奖励===================");
        MedalExchangeRequest request = new MedalExchangeRequest();
        // Depends on callbackListBean having been set by the adapter callback just before this
        // call.
        request.setId(callbackListBean.getId());
        request.setMedaltype(callbackListBean.getMedaltype());
        request.setMedalname(callbackListBean.getMedalname());

        final String JsonStr = JSON.toJSONString(request);
        RequestParams params = new RequestParams(SharePreManager.getHostApi() + "/medal/exchangeMedal");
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
                            // Checks isFinishing so a late response does not show a dialog over a
                            // closing activity.
                            if (!KLMedalActivity.this.isFinishing()) {
                                KLCoinAwardDialog coinAwardDialog = new KLCoinAwardDialog(KLMedalActivity.this, null, rewardResponse);
                                coinAwardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                    }
                                });
                                coinAwardDialog.show();
                            }

                        } else {
                            //领取失败
                            Log.e(TAG, "勋章onSuccess: " + rewardResponse.getRet_code() + rewardResponse.getMsg_desc());

                        }
                    } catch (Exception e) {

                        Log.e(TAG, "MedalResponse解析失败");
                    }
                } else {
                    Log.e(TAG, "网络请求失败");

                }
                // Also clears a pull-to-refresh spinner that may have been started while the claim
                // was in flight.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(String error) {
                Log.e("兑换勋章", "onError: ==========================" + error);

            }

        });

    }

    /**
     * Lets the adapter report which medal was tapped without holding the request logic itself.
     */
    public interface GetMedalCallBack {
        void callBack(MedalResponse.MedalListBean.ListBean listBean);
    }

    /**
     * Holds the last medal passed through GetMedalCallBack; exchangeMedal reads its id, type and
     * name from it.
     */
    private MedalResponse.MedalListBean.ListBean callbackListBean;

    /*收到刷新事件时重新请求勋章列表*/
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshMedalListEvent(RefreshMedalListEvent event) {
        // Reloads the list in response to the event and then removes the sticky copy, so a later
        // registration does not trigger a second reload.
        initData();
        EventBus.getDefault().removeStickyEvent(event);
    }


}
