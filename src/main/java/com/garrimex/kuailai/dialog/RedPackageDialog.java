/*
 * Shows a red-packet prompt whose main panel opens a reward video through RewardVideoUtils and
 * whose give-up text closes it, passing every outcome to the caller's OnRedVideoEventListener. The
 * constructor inflates the layout, sizes the window and wires the views in initView, which also
 * queues two delayed messages on the shared handler. While the stored guide flag is false, a
 * looping finger animation shows and the give-up text stays hidden. Ten seconds in, the handler
 * reveals give-up and sets isShowedGuide, the flag that both the give-up click and the back key
 * read. Dismissing drops any pending messages.
 */
package com.garrimex.kuailai.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.activity.KLMainActivity;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.plugin.RewardVideoUtils;

public class RedPackageDialog extends Dialog {
    private final Activity activity;
    private LottieAnimationView lottieAnimationView;
    private FrameLayout flAdContainer;
    private RelativeLayout rlAdContainer;
    private TextView tvRewardGiveUp;
    private String adNativeCode = "redpackets_native";
    private String advid;
    private LinearLayout rlVideoRedbag;
    private boolean isShowedGuide;
    private int clickTimes = 0;
    /**
     * Receives the forwarded video outcome and the give-up cancel; it is called without a null
     * check, so callers must pass a listener.
     */
    private OnRedVideoEventListener onRedVideoEventListener;

    public RedPackageDialog(Activity context, String advid, boolean isShowedGuide, OnRedVideoEventListener onRedVideoEventListener) {
        super(context, R.style.dialog_custom);
        this.activity = context;
        this.advid = advid;
        this.isShowedGuide = isShowedGuide;
        this.onRedVideoEventListener = onRedVideoEventListener;
        setContentView(R.layout.dialog_redpackage);
        setCanceledOnTouchOutside(false);
        initLayoutParams();
        initView();
    }

    // 设置窗口布局参数
    private void initLayoutParams() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.bottom_dialog_animation);
        window.setGravity(Gravity.CENTER);
        // Zeroing the decor padding together with MATCH_PARENT width lets the layout reach both
        // screen edges instead of sitting inside the default dialog inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
    }

    private void initView() {
        rlVideoRedbag = findViewById(R.id.rl_video_redbag);
        TextView tvRedbagMax = findViewById(R.id.tv_redbag_max);
        tvRewardGiveUp = findViewById(R.id.tv_reward_give_up);
        flAdContainer = findViewById(R.id.fl_ad_container_video_red);
        lottieAnimationView = findViewById(R.id.lottieAnimationView);
        lottieAnimationView.enableMergePathsForKitKatAndAbove(true);
        // API 23 and lower render the animation in software, newer levels in hardware.
        if (Build.VERSION.SDK_INT <= 23) {
            lottieAnimationView.setRenderMode(RenderMode.SOFTWARE);
        } else {
            lottieAnimationView.setRenderMode(RenderMode.HARDWARE);
        }
        // Images referenced by guide_finger.json are loaded from the images assets folder.
        lottieAnimationView.setImageAssetsFolder("images");
        //设置动画重复次数  -1表示一直重复
        lottieAnimationView.setRepeatCount(-1);
        lottieAnimationView.setAnimation("guide_finger.json");
        lottieAnimationView.playAnimation();
        rlAdContainer = findViewById(R.id.rl_ad_container);

        //对文字进行局部的大小设置
        SpannableString spannableString = new SpannableString("最高5元");
        AbsoluteSizeSpan bigSpan = new AbsoluteSizeSpan(64);//第一个参数就是文字的大小
        // Indices 2 to 3 cover only the single character 5 in 最高5元, so that digit is drawn at 64
        // px while the other three keep the TextView's size; append keeps any text already in the
        // view in front of it.
        spannableString.setSpan(bigSpan, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRedbagMax.append(spannableString);

        // The stored preference replaces the value passed to the constructor, so from here on the
        // field reflects the saved guide state.
        isShowedGuide = SharePreManager.getZouIsShowGuide();
        if (!isShowedGuide) {
            tvRewardGiveUp.setClickable(true);
        } else {
            tvRewardGiveUp.setClickable(false);
        }

        // The click only acts once isShowedGuide is true, either from the preference or after the
        // ten-second message; it then stores true under SP_ZOU_ISSHOW_GUIDE, cancels and reports
        // videoCancel.
        tvRewardGiveUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowedGuide) {
                    SharePreManager.setPreferenceBoolean("SP_ZOU_ISSHOW_GUIDE", true);
                    cancel();
                    onRedVideoEventListener.videoCancel();
                }
            }
        });

        rlVideoRedbag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so repeated taps cannot open several videos; each video
                // callback re-enables it, and so does the ten-second handler message.
                rlVideoRedbag.setClickable(false);
                // Videos open only from KLMainActivity; from any other activity the tap just
                // leaves the panel disabled until the ten-second message, if still pending,
                // re-enables it.
                if (activity instanceof KLMainActivity) {
                    RewardVideoUtils.getInstance().openRewardVideo(activity, advid, new RewardVideoUtils.OnVideoEventListener() {
                        @Override
                        public void videoAdSuccess() {
                            // The dialog may already be closed when the video returns, so it is
                            // cancelled only while showing, then the panel is restored and success
                            // is reported.
                            if (RedPackageDialog.this.isShowing()) {
                                cancel();
                            }
                            if (rlVideoRedbag != null) {
                                rlVideoRedbag.setClickable(true);
                            }
                            onRedVideoEventListener.videoAdSuccess();
                        }

                        @Override
                        public void videoAdFail() {
                            if (rlVideoRedbag != null) {
                                rlVideoRedbag.setClickable(true);
                            }
                            onRedVideoEventListener.videoAdFail();
                        }

                        @Override
                        public void videoCancel() {
                            if (rlVideoRedbag != null) {
                                rlVideoRedbag.setClickable(true);
                            }
                            onRedVideoEventListener.videoCancel();
                        }
                    });
                }
            }
        });

        // First-time users see the finger animation and no give-up text; INVISIBLE rather than
        // GONE keeps the text's space in the layout.
        if (!isShowedGuide) {
            lottieAnimationView.setVisibility(View.VISIBLE);
            tvRewardGiveUp.setVisibility(View.INVISIBLE);
        } else {
            lottieAnimationView.setVisibility(View.GONE);
        }

        // What 0 fires after 200 ms to load the bottom feed ad; what 2 fires after 10 s to unlock
        // the give-up path.
        handler.sendEmptyMessageDelayed(0, 200);
        handler.sendEmptyMessageDelayed(2, 10000);
    }

    /**
     * Created in a field initializer, which runs before the constructor body, so it already exists
     * when initView posts to it; it is bound to the looper of the thread that builds the dialog.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    loadBottomFeedAD();
                    break;
                case 2:
                    // Unlocks closing: shows give-up, sets the flag tested by the give-up click
                    // and the back key, and re-enables both clickable views.
                    tvRewardGiveUp.setVisibility(View.VISIBLE);
                    isShowedGuide = true;
                    rlVideoRedbag.setClickable(true);
                    tvRewardGiveUp.setClickable(true);
                    break;
            }
            // Returning false lets the Handler fall through to its own handleMessage, which this
            // plain Handler leaves empty.
            return false;
        }
    });

    private void loadBottomFeedAD() {
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // A null token removes both pending messages, so the ten-second unlock cannot touch views
        // after close; cancel() also ends up here.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // super.onKeyUp is not called, so a back release is reported as consumed once
        // isShowedGuide is true and as unhandled before that, with no default back handling from
        // this method.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (isShowedGuide) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Callbacks for the video outcome; videoCancel is also sent when the user gives up from this
     * dialog.
     */
    public interface OnRedVideoEventListener {

        void videoAdSuccess();

        void videoAdFail();

        void videoCancel();
    }

}
