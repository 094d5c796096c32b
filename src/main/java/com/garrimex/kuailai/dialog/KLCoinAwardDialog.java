/*
 * Shows a full-width, centered reward dialog whose text comes from the tip in a RewardResponse,
 * with a close button and a receive button. Tapping receive notifies an optional
 * OnGoldGetListener, plays a sound through the host activity, and then cancels the dialog. The
 * isAnalyze preference is read once, when the dialog is built; while it is off, setup also posts a
 * message that calls loadInteractionAd half a second later. Each constructor assigns
 * rewardResponse before initView runs, because initView reads it.
 */
package com.garrimex.kuailai.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrimex.kuailai.R;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.model.response.reward.RewardResponse;
import com.garrimex.kuailai.widget.MoveAroundFrameLayout;
import com.garrimex.kuailai.widget.RoundRectLayout;
import com.garrimex.lib.common.utils.StringToolsUtils;

public class KLCoinAwardDialog extends Dialog {

    private final Activity activity;
    private ImageView iv_close;
    private TextView tv_awardDes;
    private TextView tv_adTitle;
    private TextView tv_adDetail;
    private TextView tv_timerText;
    private ImageView iv_adImg;
    private ImageView iv_logo;
    private LinearLayout ll_adLayout;
    private RoundRectLayout rl_expressContent;
    private RelativeLayout rl_adBottomLayout;
    private MoveAroundFrameLayout mfl_layout;
    private int time = 3;
    /**
     * This is read once, as the instance is created, so a later change to the preference does not
     * affect a dialog that is already built.
     */
    private boolean isAnalyze = SharePreManager.getIsAnalyze() == 1;
    private final RewardResponse rewardResponse;
    private TextView tvAwardReceive;
    /**
     * This stays null with the three-argument constructor, and then receive only plays the sound
     * and closes.
     */
    private OnGoldGetListener onGoldGetListener;

    private String adCode;


    public KLCoinAwardDialog(Activity activity, String adCode, RewardResponse rewardResponse) {
        super(activity, R.style.dialog_custom);
        this.activity = activity;
        // The layout must be inflated here, before initView, or its findViewById calls would find
        // no views.
        setContentView(R.layout.dialog_coin_award);
        setCanceledOnTouchOutside(false);
        this.adCode = adCode;
        this.rewardResponse = rewardResponse;
        initLayoutParams();
        // This runs after rewardResponse is assigned, because initView uses it to fill the award
        // text.
        initView();
    }

    public KLCoinAwardDialog(Activity activity, String adCode, RewardResponse rewardResponse, OnGoldGetListener onGoldGetListener) {
        super(activity, R.style.dialog_custom);
        this.activity = activity;
        setContentView(R.layout.dialog_coin_award);
        setCanceledOnTouchOutside(false);
        this.adCode = adCode;
        this.rewardResponse = rewardResponse;
        this.onGoldGetListener=onGoldGetListener;
        initLayoutParams();
        initView();
    }


    private void initView() {
        iv_close = findViewById(R.id.iv_close);
        tv_awardDes = findViewById(R.id.tv_awardDes);
        tv_adTitle = findViewById(R.id.tv_adTitle);
        tv_adDetail = findViewById(R.id.tv_adDetail);
        tv_timerText = findViewById(R.id.tv_timerText);
        iv_adImg = findViewById(R.id.iv_adImg);
        iv_logo = findViewById(R.id.iv_logo);
        rl_expressContent = findViewById(R.id.rl_expressContent);
        rl_adBottomLayout = findViewById(R.id.rl_adBottomLayout);
        mfl_layout = findViewById(R.id.mfl_layout);
        tvAwardReceive = findViewById(R.id.tv_award_receive);
        // With a null response, the award text keeps whatever the layout sets.
        if (rewardResponse != null) {
            String des = rewardResponse.getTips();
            // In analyze mode, the coin wording in the tip is swapped for points wording, and an
            // empty tip is shown as it is.
            if (isAnalyze && !StringToolsUtils.isEmpty(des)) {
                des = des.replace("金币", "积分");
            }
            tv_awardDes.setText(des);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        tvAwardReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onGoldGetListener != null) {
                    onGoldGetListener.getGold();
                }

                // The sound is started before cancel, and it uses the activity rather than the
                // dialog, so it keeps playing after the dialog closes.
                initMedia();
                cancel();
            }
        });
        loadAd(rewardResponse, rl_expressContent);

        if (!isAnalyze) {
            // The message, with what set to 0, is delivered to the handler callback below after
            // 500 ms.
            handler.sendEmptyMessageDelayed(0, 500);
        }
    }


    /**
     * Field initializers run before the constructor body, so this handler already exists when
     * initView posts to it. It is bound to the looper of the thread that builds the dialog.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 0) {
                loadInteractionAd();
            }
            // Returning false lets Handler also run its own handleMessage after this callback.
            return false;
        }
    });

    private void initLayoutParams() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.bottom_dialog_animation);
        window.setGravity(Gravity.CENTER);
        // Together with MATCH_PARENT width, clearing the decor padding lets the dialog span the
        // full screen width, while the height is left to the style.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    private void loadAd(RewardResponse rewardResponse, RelativeLayout rl_expressContent) {
    }

    private void loadInteractionAd() {
    }

    private void initMedia() {
        // A finishing activity is skipped, so no player is created for a context that is going
        // away.
        if (!activity.isFinishing()) {
            try {
                MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.icon_get);
                // MediaPlayer.create returns null when the sound cannot be prepared, and in that
                // case nothing plays.
                if (mediaPlayer != null) {
                    Log.i("ReadRewardUI", "mediaPlayer.start()");
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Each player releases itself once playback ends, because nothing else
                            // keeps a reference to it.
                            mp.release();
                        }
                    });
                    mediaPlayer.start();
                }
            } catch (Exception e) {
                Log.e("ReadRewardUI","获取音效失败 == " +e.getMessage());
            }
        }
    }

    /**
     * The receive button calls this before the sound plays and the dialog closes.
     */
    public interface OnGoldGetListener {
        void getGold();
    }
}
