/*
 * Shows one medal from a MedalShResponse list item in a centred dialog and lets the user exchange
 * coins for it. The constructor sets the content view first, then the window style, then binds
 * views in initView, so the views exist before they are looked up. The item's flagstatus drives
 * the whole layout. It picks the activated or deactivated icon URL that Glide loads, whether the
 * date or the exchange row is shown, and which halo image spins. Exchange taps go back to the
 * caller through GetMedalShCallBack after the dialog has closed.
 */
package com.garrimex.kuailai.dialog;

import android.app.Activity;
import android.app.Dialog;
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
import com.garrimex.kuailai.activity.JKMedalShActivity;
import com.garrimex.kuailai.manager.UiManager;
import com.garrimex.kuailai.model.response.mine.MedalShResponse;

public class DialogMedalShDetail extends Dialog {

    public String TAG = DialogMedalShDetail.class.getSimpleName();
    private final Activity activity;
    private ImageView iv_medalLight;
    private ImageView iv_medalIcon;
    private ImageView iv_close;
    private TextView tv_medalName;
    private TextView tv_medalDes;
    private TextView tv_medalDate;
    private LinearLayout ll_getMedal;
    private TextView tv_exchangeCoin;

    /**
     * Optional. When it is null, tapping the exchange row on any non-zero status does nothing at
     * all, and the dialog stays open.
     */
    private final JKMedalShActivity.GetMedalShCallBack getMedalShCallBack;

    private final MedalShResponse.MedalListBean.ListBean data;

    /**
     * context backs the dialog window and Glide, while the separate activity argument is used only
     * to load the rotation animation.
     */
    public DialogMedalShDetail(Activity context, MedalShResponse.MedalListBean.ListBean data, Activity activity, JKMedalShActivity.GetMedalShCallBack getMedalShCallBack) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.dialog_medal_sh_detail);
        this.activity = activity;
        this.data = data;
        this.getMedalShCallBack = getMedalShCallBack;
        // Only outside taps are blocked; the back key still cancels, because setCancelable is left
        // at the Dialog default of true.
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
        ll_getMedal = findViewById(R.id.ll_getMedal);
        tv_exchangeCoin = findViewById(R.id.tv_exchangeCoin);

        String iconUrl;
        // Status 2 shows the activated icon and the date and hides the exchange row, so the row's
        // click handler cannot be reached for this status.
        if (data.getFlagstatus() == 2) {//已点亮
            iconUrl = data.getActivate_img_url();
            tv_medalDate.setVisibility(View.VISIBLE);
            ll_getMedal.setVisibility(View.GONE);
            tv_medalDate.setText(data.getDate());
        } else if (data.getFlagstatus() == 1) {//去点亮
            iconUrl = data.getDeactivate_img_url();
            tv_medalDate.setVisibility(View.GONE);
            ll_getMedal.setVisibility(View.VISIBLE);
            // The label is the coin count with the suffix appended; for example, exchange_coin 50
            // gives "50兑换".
            tv_exchangeCoin.setText(data.getExchange_coin()+"兑换");
        } else {//已拥有
            iconUrl = data.getDeactivate_img_url();
            tv_medalDate.setVisibility(View.GONE);
            ll_getMedal.setVisibility(View.VISIBLE);
            ll_getMedal.setBackgroundResource(R.drawable.bg_medal_own_coin);
            tv_exchangeCoin.setText(data.getExchange_coin()+"兑换");
        }
        Glide.with(getContext()).load(iconUrl).into(iv_medalIcon);

        tv_medalName.setText(data.getMedalname());
        tv_medalDes.setText(data.getComments());

        //兑换
        ll_getMedal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 0 only gets a toast, and the dialog stays open. Every other status that
                // reaches here dismisses the dialog first and then passes the same item to the
                // callback, so the dialog is already gone when the callback runs.
                if (data.getFlagstatus() == 0) {
                    UiManager.showShortToast("请继续努力！");
                } else {
                    if (getMedalShCallBack != null) {
                        dismiss();
                        getMedalShCallBack.callBack(data);
                    }
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // All three branches start the same jkrotate_anim on the halo. They differ only in the
        // image, with the bright medal_light used for status 2 and the grey one for everything
        // else.
        if (data.getFlagstatus() == 2) {
            //已点亮
            Animation shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.jkrotate_anim);
            iv_medalLight.setImageResource(R.drawable.medal_light);
            iv_medalLight.startAnimation(shakeAnimation);
        } else if (data.getFlagstatus() == 1) {//去点亮
            Animation shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.jkrotate_anim);
            iv_medalLight.setImageResource(R.drawable.medal_light_gray);
            iv_medalLight.startAnimation(shakeAnimation);
        } else {//已拥有

            Animation shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.jkrotate_anim);
            iv_medalLight.setImageResource(R.drawable.medal_light_gray);
            iv_medalLight.startAnimation(shakeAnimation);

        }
    }

    /**
     * Replaces the window's enter and exit animation with bottom_dialog_animation while keeping
     * the dialog centred; the constructor calls it after setContentView.
     */
    private void initLayoutParams() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.bottom_dialog_animation);
        window.setGravity(Gravity.CENTER);
    }

}
