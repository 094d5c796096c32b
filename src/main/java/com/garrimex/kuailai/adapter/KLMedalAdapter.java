/*
 * Binds each medal category row of an outer list. It sets the row's type name and fills the row's
 * own nested RecyclerView with a three-column grid of that category's medals. The activity and
 * callback given to the constructor are passed unchanged to a new inner item adapter, which is
 * built afresh on every bind.
 */
package com.garrimex.kuailai.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.activity.KLMedalActivity;
import com.garrimex.kuailai.model.response.mine.MedalResponse;

import java.util.List;

public class KLMedalAdapter extends BaseQuickAdapter<MedalResponse.MedalListBean, BaseViewHolder> {


    private final Activity activity;
    private final KLMedalActivity.GetMedalCallBack getMedalCallBack;
    /**
     * Reassigned on every convert call, so it only ever refers to the inner adapter of the row
     * bound most recently.
     */
    private KLMedalItemAdapter mRecyclerAdapter;

    public KLMedalAdapter(int layoutResId, @Nullable List<MedalResponse.MedalListBean> data, Activity activity, KLMedalActivity.GetMedalCallBack getMedalCallBack) {
        super(layoutResId, data);
        this.activity = activity;
        this.getMedalCallBack = getMedalCallBack;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, MedalResponse.MedalListBean item) {
        helper.setText(R.id.tv_typeName, item.getMedaltype());
        RecyclerView rv_shenhe_medal = helper.getView(R.id.rv_shenhe_medal);
        //设置主轴为VERTICAL(垂直)的GridLayoutManager
        GridLayoutManager gridManager = new GridLayoutManager(activity, 3);
        gridManager.setAutoMeasureEnabled(true);
        // The layout manager and adapter are replaced on every bind, so a recycled row view shows
        // only the current category's list and not a previous one.
        rv_shenhe_medal.setLayoutManager(gridManager);
        mRecyclerAdapter = new KLMedalItemAdapter(R.layout.item_medal, item.getList(), activity, getMedalCallBack);
        rv_shenhe_medal.setAdapter(mRecyclerAdapter);
        // With nested scrolling off, the inner grid does not scroll on its own, and drags go to
        // the outer list instead.
        rv_shenhe_medal.setNestedScrollingEnabled(false);

    }
}
