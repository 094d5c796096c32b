/*
 * Fills one row of the supplied layout for each system message, putting each MessagearrBean's
 * title, content and time into the three text views of that row.
 */
package com.garrimex.kuailai.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.model.response.mine.SysMsgResponse;

import java.util.List;

public class KLSysMsgRecyclerAdapter extends BaseQuickAdapter<SysMsgResponse.MessagearrBean, BaseViewHolder> {
    public KLSysMsgRecyclerAdapter(int layoutResId, @Nullable List<SysMsgResponse.MessagearrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysMsgResponse.MessagearrBean item) {
        // Values are shown exactly as the bean returns them; no formatting of the time happens
        // here.
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_msg, item.getContent());
        helper.setText(R.id.tv_time, item.getTime());
    }
}
