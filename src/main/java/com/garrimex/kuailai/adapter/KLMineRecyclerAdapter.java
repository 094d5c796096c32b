/*
 * Binds each map in the list to one row of the given layout: Glide loads whatever sits under the
 * "linkpic" key into the left image view, and the "linkname" value becomes the row's text.
 */
package com.garrimex.kuailai.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrimex.kuailai.R;

import java.util.List;
import java.util.Map;

public  class KLMineRecyclerAdapter extends BaseQuickAdapter<Map, BaseViewHolder> {
    public KLMineRecyclerAdapter(int layoutResId, @Nullable List<Map> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map item) {
        Glide.with(getContext()).load(item.get("linkpic")).into((ImageView)helper.getView(R.id.iv_mineItemLeft));
        // String.valueOf shows a missing "linkname" entry as the text "null" instead of throwing.
        helper.setText(R.id.tv_mineItem,String.valueOf(item.get("linkname")));
    }
}
