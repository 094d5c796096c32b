/*
 * Binds the user's own medals into the same item_medal layout, switching the icon, the labels and
 * the visible area on flagstatus and schedule. Earned medals (2) show their date. Claimable ones
 * (1) show the points to claim. The rest show either progress or the reward, and rows open nothing
 * on click.
 */
package com.garrimex.kuailai.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.model.response.mine.MedalMyResponse;

import java.util.List;

public class KLMedalMyAdapter extends BaseQuickAdapter<MedalMyResponse.DataBean, BaseViewHolder> {


    private final Activity activity;

    public KLMedalMyAdapter(int layoutResId, @Nullable List<MedalMyResponse.DataBean> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the item's root view are not applied.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medal, null, false);
        return new BaseViewHolder(itemView);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, MedalMyResponse.DataBean item) {
        TextView tv_alreadyGet = helper.getView(R.id.tv_alreadyGet);
        TextView tv_exchangeCoin = helper.getView(R.id.tv_exchangeCoin);
        LinearLayout ll_getMedal = helper.getView(R.id.ll_getMedal);
        RelativeLayout rl_progress = helper.getView(R.id.rl_progress);
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        TextView tv_progress = helper.getView(R.id.tv_progress);
        LinearLayout ll_content = helper.getView(R.id.ll_content);
        // The listener has an empty body, so a row click triggers no action.
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Each branch sets the visibility of all three areas, so a recycled row drops the previous
        // item's state; unlike KLMedalItemAdapter, no background is changed here.
        String imgUrl = "";
        // Earned and claimable medals both use the activate image; only the lower states use the
        // deactivate image.
        if (item.getFlagstatus() == 2) {//已获得勋章
            imgUrl = item.getActivate_img_url();
            tv_alreadyGet.setVisibility(View.VISIBLE);
            ll_getMedal.setVisibility(View.GONE);
            rl_progress.setVisibility(View.GONE);
            tv_alreadyGet.setText(item.getDate());
        } else if (item.getFlagstatus() == 1) {//未领取
            imgUrl = item.getActivate_img_url();
            tv_alreadyGet.setVisibility(View.GONE);
            ll_getMedal.setVisibility(View.VISIBLE);
            rl_progress.setVisibility(View.GONE);
            // e.g. a reward_coin of 30 shows "领30积分".
            tv_exchangeCoin.setText("领" + item.getReward_coin() + "积分");
        } else {
            // schedule is a percent against a max of 100: a value of 75 gives a bar at 75 and
            // "75%"; a value of 0 falls through to the reward text, e.g. "+30积分".
            if (item.getSchedule() != 0) {
                imgUrl = item.getDeactivate_img_url();
                tv_alreadyGet.setVisibility(View.GONE);
                ll_getMedal.setVisibility(View.GONE);
                rl_progress.setVisibility(View.VISIBLE);
                progressBar.setMax(100);
                progressBar.setProgress(item.getSchedule());
                tv_progress.setText(item.getSchedule() + "%");
            } else {
                imgUrl = item.getDeactivate_img_url();
                tv_alreadyGet.setVisibility(View.VISIBLE);
                ll_getMedal.setVisibility(View.GONE);
                rl_progress.setVisibility(View.GONE);
                tv_alreadyGet.setText("+" + item.getReward_coin() + "积分");
            }

        }
        Glide.with(getContext())
                .load(imgUrl)
                .into((ImageView) helper.getView(R.id.iv_medalIcon));
        helper.setText(R.id.tv_medalName, item.getMedalname());
    }


}
