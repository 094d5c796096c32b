/*
 * Shows one medal from a MedalResponse list item in a centred dialog whose single button only
 * closes it. flagstatus picks the style: 3 and 2 both use the activated icon and show the date,
 * differing only in the button label. Any other value uses the deactivated icon and the
 * bg_medal_un_get background, and hides the date. Only status 2 gets the bright, rotating halo;
 * every other status gets a static grey one. Setup runs in the same order as the other medal
 * dialog: content view, window style, then view binding.
 */
package com.garrimex.kuailai.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.model.response.mine.MedalResponse;

public class MedalDetailDialog extends Dialog {

    private final Activity activity;
    private ImageView iv_medalLight;
    private ImageView iv_medalIcon;
    private ImageView iv_close;
    private TextView tv_medalName;
    private TextView tv_medalDes;
    private TextView tv_medalDate;
    private LinearLayout ll_share;
    /**
     * Bound to the layout view whose id is tv_exchangeCoin, not to an id named after this field.
     */
    private TextView tv_share;

    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final MedalResponse.MedalListBean.ListBean data;
    private TextView tv_rewardDes;

    /**
     * activity is used only to load the halo animation; context backs the window and Glide.
     */
    public MedalDetailDialog(Context context, MedalResponse.MedalListBean.ListBean data, Activity activity) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.dialog_medal_detail);
        this.activity = activity;
        this.data = data;
        setCanceledOnTouchOutside(false);
        initLayoutParams();
        initView();
    }

    private void initView() {
        iv_medalLight = findViewById(R.id.iv_medalLight);
        iv_medalIcon = findViewById(R.id.iv_medalIcon);
        iv_close = findViewById(R.id.iv_close);
        tv_medalName = findViewById(R.id.tv_medalName);
        tv_medalDes = findViewById(R.id.tv_medalDes);
        tv_medalDate = findViewById(R.id.tv_medalDate);
        ll_share = findViewById(R.id.ll_share);
        tv_share = findViewById(R.id.tv_exchangeCoin);
        tv_rewardDes = findViewById(R.id.tv_rewardDes);

        // For example, status 3 shows the activated icon, the date and the label 领取, status 2 the
        // same with 已领取, and status 0 or 1 falls to the else branch with the date hidden.
        String iconUrl;
        //依据勋章当前状态类型，更改弹窗样式
        if (data.getFlagstatus() == 3) {
            ll_share.setBackgroundResource(R.drawable.bg_medal_share);
            tv_share.setText("领取");
            iconUrl = data.getActivate_img_url();
            tv_medalDate.setVisibility(View.VISIBLE);
            tv_medalDate.setText(data.getDate());

        } else if (data.getFlagstatus() == 2) {
            ll_share.setBackgroundResource(R.drawable.bg_medal_share);
            tv_share.setText("已领取");
            iconUrl = data.getActivate_img_url();
            tv_medalDate.setVisibility(View.VISIBLE);
            tv_medalDate.setText(data.getDate());
        } else {//当前勋章未点亮
            ll_share.setBackgroundResource(R.drawable.bg_medal_un_get);
            tv_share.setText("未获得");
            iconUrl = data.getDeactivate_img_url();
            tv_medalDate.setVisibility(View.GONE);
        }

        Glide.with(getContext()).load(iconUrl).into(iv_medalIcon);
        tv_medalName.setText(data.getMedalname());
        tv_medalDes.setText(data.getComments());
        // Name, description and reward text are filled the same way for every status.
        tv_rewardDes.setText(data.getReward_text());

        // The button dismisses the dialog whatever its label says; nothing else runs from this
        // tap.
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Status 3 shows the activated icon above but still gets the grey, unanimated halo here.
        if (data.getFlagstatus() == 2) {
            //当前勋章点亮
            Animation shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.jkrotate_anim);
            iv_medalLight.setImageResource(R.drawable.medal_light);
            iv_medalLight.startAnimation(shakeAnimation);
        } else {
            iv_medalLight.setImageResource(R.drawable.medal_light_gray);
        }
    }

    /**
     * Replaces the window's enter and exit animation with bottom_dialog_animation while keeping
     * the dialog centred.
     */
    private void initLayoutParams() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.bottom_dialog_animation);
        window.setGravity(Gravity.CENTER);
    }

}
