/*
 * Shows the user's profile page: a list of menu rows under a header holding the device brand, two
 * points figures and a redeem button. initView wires the list, the header and the click handlers
 * once. initData then posts a JSON request for personal-center info and calls updateData, which
 * fills the header texts and rebuilds the menu. The rows live in Linkarr, which updateData writes
 * and the item click handler reads by position, so both must agree on order. initData runs again
 * on pull-to-refresh, on every resume and whenever the fragment is shown again.
 */
package com.garrimex.kuailai.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.adapter.KLMineRecyclerAdapter;
import com.garrimex.kuailai.base.BaseFragment;
import com.garrimex.kuailai.manager.RequestManager;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.manager.UiManager;
import com.garrimex.kuailai.model.request.mine.MineInfoRequest;
import com.garrimex.kuailai.model.response.mine.MineInfoResponse;
import com.garrimex.lib.common.utils.LogUtil;
import com.garrimex.lib.common.utils.StringToolsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

public class JKFragmentMine extends BaseFragment implements View.OnClickListener {
    private String TAG=getClass().getName();
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private KLMineRecyclerAdapter mineRecyclerAdapter;
    private View headerView;
    private FrameLayout flAdContainer;
    /**
     * Menu rows as raw maps with keys linkname, linkpic (a drawable id) and linktype; the click
     * handler turns linktype into a destination, so a row's index here is the position it is
     * looked up by.
     */
    private List<Map> Linkarr=new ArrayList<>();
    private TextView tv_userName, tv_userCode, tv_coinCount, tv_moneyCount, tv_coinCountDes, tv_moneyCountDes, tv_tx;
    private ImageView iv_userHeader;
    private LinearLayout ll_coin, ll_money, ll_accountLayout, ll_tx;

    /**
     * Views must be bound before initData runs, because updateData and the request callback write
     * straight into the header TextViews and the adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        initView(rootView);
        initData();
        return rootView;
    }

    private void initView(View rootView) {
        recyclerView= rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        // 设置刷新监听器
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        // Starts with no data; rows arrive only when updateData calls setNewData.
        mineRecyclerAdapter=new KLMineRecyclerAdapter(R.layout.item_mine_normal, null);
        recyclerView.setAdapter(mineRecyclerAdapter);

        mineRecyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Two steps: the linktype text becomes a code from 0 to 4, then the code picks a
                // screen. A linktype not listed keeps -1 and the tap does nothing; for example a
                // row with linktype appsetting gives 2 and opens settings.
                int i = -1;
                Log.e(TAG, "onItemClick: ==========="+ Linkarr.get(position).get("linktype"));
                switch (String.valueOf(Linkarr.get(position).get("linktype"))) {
                    case "inweb":
                        i = 0;
                        break;
                    case "appmessage":
                        i = 1;
                        break;
                    case "appsetting":
                        i = 2;
                        break;
                    case "appcomplaint":
                        i = 3;
                        break;
                    case "appmedal":
                        i = 4;
                        break;
                }
                switch (i) {
                    case 0:
                        // Opens the web page screen with an empty address.
                        UiManager.getInstance().toWebViewActivity(getActivity(), "");
                        break;
                    case 1:
                        UiManager.getInstance().toSystemMsgActivity(getActivity());
                        break;
                    case 2:
                        UiManager.getInstance().toSettingActivity(getActivity());
                        break;
                    case 3:
                        UiManager.getInstance().toCustomCenterAskActivity(getActivity());
                        break;
                    case 4:
                        UiManager.getInstance().toMedalMyActivity(getActivity());
                }
            }
        });

        // Inflated with no parent; addHeaderView below places it above the menu rows.
        headerView= LayoutInflater.from(getActivity()).inflate(R.layout.item_mine_header, null, false);
        tv_userName= headerView.findViewById(R.id.tv_userName);
        tv_userCode= headerView.findViewById(R.id.tv_userCode);
        tv_coinCount= headerView.findViewById(R.id.tv_coinCount);
        tv_moneyCount= headerView.findViewById(R.id.tv_moneyCount);
        tv_coinCountDes= headerView.findViewById(R.id.tv_coinCountDes);
        tv_moneyCountDes= headerView.findViewById(R.id.tv_moneyCountDes);
        ll_coin= headerView.findViewById(R.id.ll_coin);
        ll_money= headerView.findViewById(R.id.ll_money);
        ll_accountLayout= headerView.findViewById(R.id.ll_accountLayout);
        iv_userHeader= headerView.findViewById(R.id.iv_userHeader);
        ll_tx = headerView.findViewById(R.id.ll_tx);
        tv_tx = headerView.findViewById(R.id.tv_tx);
        // The redeem label is fixed here; whether its row is shown at all is decided in updateData
        // from the login state.
        tv_tx.setText("兑换");
        iv_userHeader.setOnClickListener(this);
        tv_userName.setOnClickListener(this);
        ll_tx.setOnClickListener(this);

        mineRecyclerAdapter.addHeaderView(headerView);

        //广告
        flAdContainer= rootView.findViewById(R.id.fl_ad_container);
    }

    /**
     * Fires the info request and, without waiting for it, calls updateData so the menu and the
     * login-dependent button appear at once; the balances fill in later when a reply arrives.
     */
    private void initData() {
        loadFeedAd();
        MineInfoRequest mineInfoRequest = new MineInfoRequest();
        String params = JSON.toJSONString(mineInfoRequest);
        RequestParams requestParams = new RequestParams(SharePreManager.getHostApi() + "/personalCenter/info");
        // The sppid header comes from the same request object whose JSON forms the body.
        requestParams.addHeader("sppid", mineInfoRequest.generateSppid());
        requestParams.setBodyContentType("application/json");
        requestParams.setBodyContent(params);
        LogUtil.e(TAG, "request " + params);

        RequestManager.getInstance().post(requestParams, new RequestManager.ResponseListener() {
            @Override
            public void onSuccess(final String response) {
                // The refresh spinner is stopped on every reply, and onError does the same, so a
                // pull-to-refresh does not stay spinning.
                if(swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (!StringToolsUtils.isEmpty(response)) {
                    try {
                        Log.e("DOLL",response);
                        final MineInfoResponse  mineInfoResponse = JSON.parseObject(response, MineInfoResponse.class);
                        if (mineInfoResponse != null) {
                            // Only ret_code 1 updates the screen, and only while the fragment
                            // still has an activity, since a reply may arrive after it has been
                            // detached.
                            if (mineInfoResponse.getRet_code() == 1 && getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // balance is shown as the current points and amount as the
                                        // accumulated points.
                                        tv_coinCount.setText(mineInfoResponse.getBalance());
                                        tv_coinCountDes.setText("当前积分");
                                        tv_moneyCount.setText(mineInfoResponse.getAmount());
                                        tv_moneyCountDes.setText("累计积分");
                                        updateData();
                                    }
                                });
                            }
                        }
                    } catch (Exception exception) {
                        // Any parse exception is logged and dropped, so a bad reply leaves the
                        // header as it was.
                        Log.e(TAG, "MobileCodeCommonResponse解析失败");
                    }
                }
            }

            @Override
            public void onError(String errMsg) {
                Log.e(TAG, "网络请求失败");
                if(swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        updateData();
    }

    /**
     * Resets the header and menu from local state only; nothing here depends on the server reply.
     */
    private void updateData() {
        // The name line shows the device brand from Build.BRAND, not a user name.
        tv_userName.setText(Build.BRAND);
        tv_userCode.setText("让运动更有价值");
        // isLogin comes from BaseFragment; the redeem row is shown only when it returns true.
        if (isLogin()) {
            ll_tx.setVisibility(View.VISIBLE);

        } else {
            ll_tx.setVisibility(View.GONE);
        }

        // Clearing first keeps repeated calls from resume, re-showing and refresh from piling up
        // duplicate rows; afterwards the list holds exactly four rows in this order: achievements,
        // messages, settings, customer service.
        Linkarr.clear();
        Map<String,Object> linkone=new HashMap<>();
        linkone.put("linkname","我的成就");
        linkone.put("linkpic",R.drawable.chengjiu);
        linkone.put("linktype","appmedal");
        Linkarr.add(linkone);

        Map<String,Object> linksy=new HashMap<>();
        linksy.put("linkname","我的消息");
        linksy.put("linkpic",R.drawable.xiaoxi);
        linksy.put("linktype","appmessage");
        Linkarr.add(linksy);

        Map<String,Object> linksz=new HashMap<>();
        linksz.put("linkname","设置");
        linksz.put("linkpic",R.drawable.shezhi);
        linksz.put("linktype","appsetting");
        Linkarr.add(linksz);

        Map<String,Object> linkkf=new HashMap<>();
        linkkf.put("linkname","客服");
        linkkf.put("linkpic",R.drawable.kefu);
        linkkf.put("linktype","appcomplaint");
        Linkarr.add(linkkf);

        // The adapter is filled from Linkarr, the same list the click handler reads by position.
        mineRecyclerAdapter.setNewData(Linkarr);
    }

    /**
     * Reloads when the fragment goes from hidden to visible, for example when its tab is selected
     * again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    /**
     * Also reloads on each resume, so returning from a screen opened here shows fresh balances.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }


    /**
     * The name text and the avatar share one case and both open the profile screen; the redeem row
     * opens its own screen, and other view ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_userName:
            case R.id.iv_userHeader: {
                UiManager.getInstance().toMineInfoActivity(getActivity());
                break;
            }
            case R.id.ll_tx: {
                UiManager.getInstance().toMedalShActivity(getActivity());
                break;
            }

        }

    }

    private void loadFeedAd() {

    }
}
