/*
 * Shows the user's own medals in a three-column grid, loaded from the "/medal/myMedalList"
 * endpoint. onCreate builds the views first and then sends the first request, and a
 * pull-to-refresh sends the same request again. The response callback either gives a non-empty
 * list to the adapter and shows the bottom layout, or shows the placeholder image when the list is
 * empty. The refresh spinner is stopped after a success, a parse failure or a network error alike.
 * The back arrow finishes the activity.
 */
package com.garrimex.kuailai.activity;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.adapter.KLMedalMyAdapter;
import com.garrimex.kuailai.base.BaseActivity;
import com.garrimex.kuailai.manager.RequestManager;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.model.request.mine.MedalRequest;
import com.garrimex.kuailai.model.response.mine.MedalMyResponse;
import com.garrimex.kuailai.model.response.mine.MedalResponse;
import com.garrimex.lib.common.utils.LogUtil;
import com.garrimex.lib.common.utils.StringToolsUtils;

import org.xutils.http.RequestParams;

/**
 * description：我的勋章
 */

public class KLMedalMyActivity extends BaseActivity {
    private ImageView iv_back;

    private SwipeRefreshLayout swipeRefreshLayout;
    // 获取SD卡或相册的权限
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE };
    private RecyclerView recyclerView;
    private ImageView iv_placeHolder;
    private RelativeLayout rl_bottomLayout;
    private KLMedalMyAdapter mRecyclerAdapter;

    /**
     * Callback shape for passing a single medal entry, of MedalResponse's list item type, to a
     * listener.
     */
    public interface GetMedalCallBack{
        void callBack(MedalResponse.MedalListBean.ListBean medalListBean);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medal_my);
        // initView must run first, because the request callbacks in initData use the placeholder,
        // bottom layout, adapter and refresh views that it looks up.
        initView();
        initData();
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reruns the whole request; the spinner this starts is turned off only
                // inside the response callbacks.
                initData();
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        iv_placeHolder = findViewById(R.id.iv_placeHolder);
        rl_bottomLayout = findViewById(R.id.rl_bottomLayout);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // The adapter starts with no data; rows appear only once a successful response calls
        // setNewData.
        mRecyclerAdapter = new KLMedalMyAdapter(R.layout.item_medal, null, KLMedalMyActivity.this);
        recyclerView.setAdapter(mRecyclerAdapter);


    }

    private void initData() {

        MedalRequest request = new MedalRequest();
        // The request object carries no fields set here, so its default serialization becomes the
        // JSON body.
        String json = JSON.toJSONString(request);

        // 1 封装RequestParams
        RequestParams params = new RequestParams(SharePreManager.getHostApi() + "/medal/myMedalList");
        // The sppid header value is produced by the request object itself, right before posting.
        params.addHeader("sppid", request.generateSppid());
        params.setBodyContentType("application/json");
        params.setBodyContent(json);

        LogUtil.e(TAG, "request " + json);

        RequestManager.getInstance().post(params, new RequestManager.ResponseListener(){

            @Override
            public void onSuccess(String result) {
                LogUtil.e(TAG, "response " + result);

                if (!StringToolsUtils.isEmpty(result)) {
                    try {
                        MedalMyResponse response = JSON.parseObject(result, MedalMyResponse.class);

                        // A ret_code of 1 is treated as success; any other code is only logged.
                        if (response != null && response.getRet_code() == 1) {

                            // A null or empty data list counts as "no medals" and switches to the
                            // placeholder view.
                            if (response.getData() != null && response.getData().size() > 0) {
                                //TODO 有数据则刷新、
                                iv_placeHolder.setVisibility(View.GONE);
                                rl_bottomLayout.setVisibility(View.VISIBLE);
                                // Replaces the adapter's list with the server's list and hides the
                                // placeholder.
                                mRecyclerAdapter.setNewData(response.getData());
                            } else {
                                //TODO 无数据则置空
                                iv_placeHolder.setVisibility(View.VISIBLE);
                                rl_bottomLayout.setVisibility(View.GONE);
                            }


                        } else {
                            Log.e(TAG, "我的勋章onSuccess: " + response.getRet_code() + response.getMsg_desc());
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "MedalResponse解析失败");
                    }
                } else {
                    Log.e(TAG, "网络请求失败");
                }
                // 停止swipe刷新
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(String error) {
                // 停止swipe刷新
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                Log.e(TAG, "网络请求失败");
            }
        });

    }



    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
