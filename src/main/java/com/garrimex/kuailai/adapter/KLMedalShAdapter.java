/*
 * Binds each category row of the MedalShResponse list in the same way as the plain medal adapter.
 * Each row gets its type name and a three-column nested grid built with the item_medal_sh layout.
 * The activity and callback are forwarded to a new inner item adapter on every bind. This version
 * also changes the nested grid's focus settings.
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
import com.garrimex.kuailai.activity.JKMedalShActivity;
import com.garrimex.kuailai.model.response.mine.MedalShResponse;

import java.util.List;

public class KLMedalShAdapter extends BaseQuickAdapter<MedalShResponse.MedalListBean, BaseViewHolder> {


    private final Activity activity;
    private final JKMedalShActivity.GetMedalShCallBack getMedalShCallBack;
    /**
     * Overwritten on each bind, so after scrolling it holds only the adapter of the last row that
     * was bound.
     */
    private KLMedalShItemAdapter mRecyclerAdapter;

    public KLMedalShAdapter(int layoutResId, @Nullable List<MedalShResponse.MedalListBean> data, Activity activity, JKMedalShActivity.GetMedalShCallBack getMedalShCallBack) {
        super(layoutResId, data);
        this.activity = activity;
        this.getMedalShCallBack = getMedalShCallBack;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, MedalShResponse.MedalListBean item) {
        helper.setText(R.id.tv_typeName, item.getMedaltype());
        RecyclerView rv_shenhe_medal = helper.getView(R.id.rv_shenhe_medal);
        //设置主轴为VERTICAL(垂直)的GridLayoutManager
        GridLayoutManager gridManager = new GridLayoutManager(activity, 3);
        gridManager.setAutoMeasureEnabled(true);
        rv_shenhe_medal.setLayoutManager(gridManager);
        // The inner adapter is built over item.getList() for this row alone. Rebinding a recycled
        // row view discards the grid it showed before.
        mRecyclerAdapter = new KLMedalShItemAdapter(R.layout.item_medal_sh, item.getList(), activity, getMedalShCallBack);
        rv_shenhe_medal.setAdapter(mRecyclerAdapter);
        rv_shenhe_medal.setNestedScrollingEnabled(false);
        // The grid is made non-focusable in touch mode before requestFocus is called. requestFocus
        // only succeeds on a view that can currently take focus, so whether it takes effect
        // depends on the grid's other focus settings.
        rv_shenhe_medal.setFocusableInTouchMode(false);
        rv_shenhe_medal.requestFocus();

    }
}
