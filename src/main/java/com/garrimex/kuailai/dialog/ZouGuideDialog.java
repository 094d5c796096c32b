/*
 * Shows a guide with a looping finger animation and a RedPackage widget labelled 新手红包. Tapping the
 * background dismisses the dialog and then calls the caller's OnGuideClickListener.guideClick.
 * Outside touches do not cancel it, and onKeyUp does not pass back releases to the dialog's
 * default handling.
 */
package com.garrimex.kuailai.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.widget.RedPackage;

public class ZouGuideDialog extends Dialog {
    private final Activity activity;
    /**
     * Called on tap without a null check, so a listener must be supplied.
     */
    private OnGuideClickListener clickListener;

    public ZouGuideDialog(Activity context, OnGuideClickListener clickListener) {
        super(context, R.style.dialog_custom);
        this.activity = context;
        this.clickListener = clickListener;
        setContentView(R.layout.dialog_zou_guide);
        setCanceledOnTouchOutside(false);
        initLayoutParams();
        initView();
    }

    // 设置窗口布局参数
    private void initLayoutParams() {
        // Only the animation and centring are set; width and padding keep the style's defaults.
        Window window = getWindow();
        window.setWindowAnimations(R.style.bottom_dialog_animation);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
        }
        // Every key release is reported as unhandled, and super.onKeyUp is never called from this
        // override.
        return false;
    }

    private void initView() {
        LottieAnimationView lottieAnimationView = findViewById(R.id.lottieAnimationView);
        lottieAnimationView.enableMergePathsForKitKatAndAbove(true);
        // API 23 and lower use software rendering for the animation, newer levels hardware.
        if (Build.VERSION.SDK_INT <= 23) {
            lottieAnimationView.setRenderMode(RenderMode.SOFTWARE);
        } else {
            lottieAnimationView.setRenderMode(RenderMode.HARDWARE);
        }
        lottieAnimationView.setImageAssetsFolder("images");
        //设置动画重复次数  -1表示一直重复
        lottieAnimationView.setRepeatCount(-1);
        lottieAnimationView.setAnimation("guide_finger.json");
        lottieAnimationView.playAnimation();
        RelativeLayout rlGuideBg = findViewById(R.id.rl_guide_bg);
        RedPackage tvFloatLeftTop = findViewById(R.id.tv_floatLeftTop);
        tvFloatLeftTop.setTipContent("新手红包");
        rlGuideBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so the listener sees the guide already closed.
                dismiss();
                clickListener.guideClick();
            }
        });
    }

    /**
     * Implemented by the caller to go on after the guide background is tapped.
     */
    public interface OnGuideClickListener {
        void guideClick();
    }
}
