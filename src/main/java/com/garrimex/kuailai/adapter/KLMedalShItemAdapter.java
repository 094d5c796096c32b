/*
 * Binds exchangeable medals into item_medal_sh rows, picking the icon, the label and the
 * coin-price area from flagstatus. Every row click opens DialogMedalShDetail with the
 * JKMedalShActivity callback, so an exchange starts from that dialog and not from the row.
 */
package com.garrimex.kuailai.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.activity.JKMedalShActivity;
import com.garrimex.kuailai.dialog.DialogMedalShDetail;
import com.garrimex.kuailai.model.response.mine.MedalShResponse;

import java.util.List;

public class KLMedalShItemAdapter extends BaseQuickAdapter<MedalShResponse.MedalListBean.ListBean, BaseViewHolder> {

    private final Activity activity;
    private final JKMedalShActivity.GetMedalShCallBack getMedalShCallBack;

    public KLMedalShItemAdapter(int layoutResId, @Nullable List<MedalShResponse.MedalListBean.ListBean> data, Activity activity
            , JKMedalShActivity.GetMedalShCallBack getMedalShCallBack) {
        super(layoutResId, data);
        this.activity = activity;
        this.getMedalShCallBack = getMedalShCallBack;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medal_sh, null, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MedalShResponse.MedalListBean.ListBean item) {
        TextView tv_alreadyGet = helper.getView(R.id.tv_alreadyGet);
        TextView tv_exchangeCoin = helper.getView(R.id.tv_exchangeCoin);
        LinearLayout ll_getMedal = helper.getView(R.id.ll_getMedal);
        LinearLayout ll_content = helper.getView(R.id.ll_content);
        // The same dialog opens for every status, with the item and the callback passed in.
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showMedalDialog(item);
            }
        });
        // Status 2 shows "已获得" with the activate image. Status 1 and any other value show the
        // exchange price with the deactivate image and differ only in background: none for 1,
        // bg_medal_own_coin otherwise.
        String imgUrl = "";
        if (item.getFlagstatus() == 2) {//已获得勋章
            imgUrl = item.getActivate_img_url();
            tv_alreadyGet.setVisibility(View.VISIBLE);
            ll_getMedal.setVisibility(View.GONE);
            tv_alreadyGet.setText("已获得");
        } else if (item.getFlagstatus() == 1) {//未开启
            imgUrl = item.getDeactivate_img_url();
            tv_alreadyGet.setVisibility(View.GONE);
            // Clearing the background with 0 matters because a recycled row may still carry the
            // other branch's background.
            ll_getMedal.setBackgroundResource(0);
            ll_getMedal.setVisibility(View.VISIBLE);
            // Concatenating with "" hands setText a string, so the price is shown as text and not
            // taken as a resource id.
            tv_exchangeCoin.setText(item.getExchange_coin() + "");
        } else {
            imgUrl = item.getDeactivate_img_url();
            tv_alreadyGet.setVisibility(View.GONE);
            ll_getMedal.setBackgroundResource(R.drawable.bg_medal_own_coin);
            ll_getMedal.setVisibility(View.VISIBLE);
            tv_exchangeCoin.setText(item.getExchange_coin() + "");
        }
        Glide.with(getContext())
                .load(imgUrl)
                .into((ImageView) helper.getView(R.id.iv_medalIcon));
        helper.setText(R.id.tv_medalName, item.getMedalname());
    }

    private void showMedalDialog(MedalShResponse.MedalListBean.ListBean item) {
        DialogMedalShDetail medalShDetailDialog = new DialogMedalShDetail(activity
                , item, activity,getMedalShCallBack);
        // The dialog is skipped once the activity is finishing, so it never attaches to a closing
        // window.
        if (!activity.isFinishing())
            medalShDetailDialog.show();
    }


}
