/*
 * Shows a paged list of the user's messages. A page is fetched from "/userMessage/list" when the
 * screen is created and again whenever the list stops scrolling with its last item visible. A
 * non-empty page is appended to both the adapter and messagearr, and pageNum moves to the next
 * page. isLoading is set before each post and cleared in both callbacks, so the scroll listener
 * cannot start a second request while one is pending. A page with no items leaves pageNum
 * unchanged, so the next scroll to the bottom asks for the same page again.
 */
package com.garrimex.kuailai.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.adapter.KLSysMsgRecyclerAdapter;
import com.garrimex.kuailai.base.BaseActivity;
import com.garrimex.kuailai.manager.RequestManager;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.manager.UiManager;
import com.garrimex.kuailai.model.request.mine.SysMsgRequest;
import com.garrimex.kuailai.model.response.mine.SysMsgResponse;
import com.garrimex.lib.common.utils.LogUtil;
import com.garrimex.lib.common.utils.StringToolsUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class SystemMsgActivity extends BaseActivity {
    private LinearLayout ll_bar_back;
    private TextView tv_bar_title;
    private RecyclerView recyclerView;
    private KLSysMsgRecyclerAdapter mAdapter;
    /**
     * The next page to request, starting at 1; it goes up only after a page that held at least one
     * item.
     */
    private int pageNum = 1;
    private boolean isLoading = false;//当前页请求未返回时不再请求
    /**
     * Collects the same items passed to the adapter, in the order the pages arrived.
     */
    private List<SysMsgResponse.MessagearrBean> messagearr = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_msg);
        initView();
        initData();
    }

    private void initView(){
        ll_bar_back = findViewById(R.id.ll_bar_back);
        ll_bar_back.setOnClickListener(this);

        tv_bar_title = findViewById(R.id.tv_bar_title);
        tv_bar_title.setText("我的消息");

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with null data; rows appear only through addData after each page
        // loads.
        mAdapter = new KLSysMsgRecyclerAdapter(R.layout.item_sys_msg,null);
        recyclerView.setAdapter(mAdapter);

        //给列表设置监听事件
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The cast holds because the manager set just above is a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取数据适配器
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                //列表item总数
                int itemCount = adapter.getItemCount();
                //最后一个item坐标
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                //列表可见item数量
                int count = recyclerView.getChildCount();

                //判断如果列表触底并且滑动状态空闲，加载更多数据
                if ((newState == RecyclerView.SCROLL_STATE_IDLE) && (lastVisibleItemPosition == (itemCount - 1)) && (count > 0) && !isLoading) {
                    Log.e(TAG, "onScrollStateChanged: =================加载更多" + pageNum);
                    // Requests whatever pageNum currently holds, which is the page after the last
                    // non-empty one.
                    initData();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_bar_back:
                finish();
                break;
        }
    }

    /**
     * Builds and posts the request for page pageNum; the listener then updates the list, pageNum
     * and isLoading.
     */
    private void initData() {
        SysMsgRequest sysMsgRequest = new SysMsgRequest();
        sysMsgRequest.setPage(pageNum);
        String json= JSON.toJSONString(sysMsgRequest);

        RequestParams params=new RequestParams(SharePreManager.getHostApi()+ "/userMessage/list");
        params.addHeader("sppid",sysMsgRequest.generateSppid());
        params.setBodyContentType("application/json");
        params.setBodyContent(json);
        LogUtil.e(TAG,"request "+json);
        // Set before posting so that a scroll event arriving while the request is pending sees the
        // flag.
        isLoading = true;
        RequestManager.getInstance().post(params, new RequestManager.ResponseListener(){
            @Override
            public void onSuccess(String response) {
                // Cleared first, so every path below, including parse failures, allows the next
                // load.
                isLoading = false;
                if (!StringToolsUtils.isEmpty(response)){
                    try {
                        SysMsgResponse sysMsgResponse = JSON.parseObject(response, SysMsgResponse.class);
                        if (sysMsgResponse != null && sysMsgResponse.getRet_code() == 1) {
                            // A null or empty page changes nothing, which leaves the list and
                            // pageNum as they were.
                            if (sysMsgResponse.getMessagearr()!=null&&sysMsgResponse.getMessagearr().size()>0){
                                messagearr.addAll(sysMsgResponse.getMessagearr());
                                mAdapter.addData(sysMsgResponse.getMessagearr());
                                // After page 1 returns items, pageNum becomes 2, and that is the
                                // page the next bottom scroll asks for.
                                pageNum++;
                            }
                        } else {
                            // A non-success code shows msg_desc only when the server sent one.
                            if(!TextUtils.isEmpty(sysMsgResponse.getMsg_desc())){
                                UiManager.showShortToast(sysMsgResponse.getMsg_desc());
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
                // Clearing the flag on error lets the user retry the same page by scrolling to the
                // bottom again.
                isLoading = false;
                Log.e(TAG,"网络请求失败");
            }
        });
    }
}
