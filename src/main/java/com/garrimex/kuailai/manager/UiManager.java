/*
 * Central helper for moving between screens, showing dialogs and showing toasts, reached through
 * the single instance returned by getInstance. Each navigation method builds an explicit Intent
 * for one activity, sometimes packing extras into a nested Bundle, and starts it from the caller's
 * activity. The dialog helpers connect the dialog callbacks either to sticky EventBus posts or to
 * closing the activity and exiting the app. The toast helpers are static and keep their Toast
 * objects in static fields, so a new message replaces the previous one instead of queuing behind
 * it.
 */
package com.garrimex.kuailai.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.garrimex.kuailai.KLApplication;
import com.garrimex.kuailai.activity.JKMedalShActivity;
import com.garrimex.kuailai.activity.KLAboutUsActivity;
import com.garrimex.kuailai.activity.KLBindMobileActivity;
import com.garrimex.kuailai.activity.KLCustomAskActivity;
import com.garrimex.kuailai.activity.KLInitActivity;
import com.garrimex.kuailai.activity.KLMainActivity;
import com.garrimex.kuailai.activity.KLMedalActivity;
import com.garrimex.kuailai.activity.KLMedalMyActivity;
import com.garrimex.kuailai.activity.MineInfoActivity;
import com.garrimex.kuailai.activity.MobileCodeActivity;
import com.garrimex.kuailai.activity.MobileLoginActivity;
import com.garrimex.kuailai.activity.SettingActivity;
import com.garrimex.kuailai.activity.SystemMsgActivity;
import com.garrimex.kuailai.activity.WebViewActivity;
import com.garrimex.kuailai.dialog.KLCoinAwardDialog;
import com.garrimex.kuailai.dialog.NetLessDialog;
import com.garrimex.kuailai.model.event.LuckBackEvent;
import com.garrimex.kuailai.model.event.ReloadBackEvent;
import com.garrimex.kuailai.model.response.reward.RewardResponse;

import org.greenrobot.eventbus.EventBus;

public class UiManager {

    private static UiManager instance;

    //消息专用
    private static Toast toast;

    //中心Toast
    private static Toast toastCenter = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static UiManager getInstance() {
        if (instance == null) {
            instance = new UiManager();
        }

        return instance;
    }

    public void toInitActivity(Activity activity) {
        Intent intent = new Intent(activity, KLInitActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so the
        // started screen becomes the root and Back cannot return to earlier screens. CLEAR_TASK
        // only takes effect when NEW_TASK is also set.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public void toMobileLoginActivity(Activity activity) {
        Intent intent = new Intent(activity, MobileLoginActivity.class);
        activity.startActivity(intent);
    }

    public void toMobileCodeActivity(Activity activity, String phone, int busType) {
        Intent intent = new Intent(activity, MobileCodeActivity.class);
        // Extras go into a nested Bundle stored under "mobileCodeBundle". The receiving screen
        // must first get that bundle, then read "mobile" and "busType" from it.
        Bundle bundle = new Bundle();
        bundle.putString("mobile", phone);
        bundle.putInt("busType", busType);
        intent.putExtra("mobileCodeBundle", bundle);
        activity.startActivity(intent);
    }

    public void toMainActivity(Activity activity) {
        Intent intent = new Intent(activity, KLMainActivity.class);
        // Resets the task the same way as toInitActivity, so the main screen starts as the root of
        // a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public void toWebViewActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // The URL is nested the same way: "loadUrl" inside the bundle stored under
        // "webViewBundle".
        Bundle bundle = new Bundle();
        bundle.putString("loadUrl", url);
        intent.putExtra("webViewBundle", bundle);
        activity.startActivity(intent);
    }

    public void toBindMobileActivity(Activity activity) {
        Intent intent = new Intent(activity, KLBindMobileActivity.class);
        activity.startActivity(intent);
    }

    public void toMedalShActivity(Activity activity) {
        Intent intent = new Intent(activity, JKMedalShActivity.class);
        activity.startActivity(intent);
    }

    public void toMedalActivity(Activity activity) {
        Intent intent = new Intent(activity, KLMedalActivity.class);
        activity.startActivity(intent);
    }

    public void toMedalMyActivity(Activity activity) {
        Intent intent = new Intent(activity, KLMedalMyActivity.class);
        activity.startActivity(intent);
    }

    public void toMineInfoActivity(Activity activity) {
        Intent intent = new Intent(activity, MineInfoActivity.class);
        activity.startActivity(intent);
    }

    public void toAboutUsActivity(Activity activity) {
        Intent intent = new Intent(activity, KLAboutUsActivity.class);
        activity.startActivity(intent);
    }

    public void toSystemMsgActivity(Activity activity) {
        Intent intent = new Intent(activity, SystemMsgActivity.class);
        activity.startActivity(intent);
    }

    public void toSettingActivity(Activity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }

    public void toCustomCenterAskActivity(Activity activity) {
        Intent intent = new Intent(activity, KLCustomAskActivity.class);
        activity.startActivity(intent);
    }

    public void toOpenBrowserActivity(Activity activity,String url) {
        try {
            // Concatenating with "" turns a null url into the text "null", so parse never receives
            // null.
            Uri uri = Uri.parse("" + url);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            UiManager.showShortToast("打开浏览器异常...");
        }
    }

    public void showRewardDialog(Activity activity,String tag,String tips,String title) {
        // The dialog receives a locally built response with ret_code 1, profit 0 and isdouble 0,
        // so only tips and title come from the caller.
        RewardResponse rewardResponse = new RewardResponse();
        rewardResponse.setRet_code(1);
        rewardResponse.setProfit(0);
        rewardResponse.setIsdouble(0);
        rewardResponse.setTips(tips);
        rewardResponse.setTitle(title);
        new KLCoinAwardDialog(activity, "pop_native", rewardResponse, new KLCoinAwardDialog.OnGoldGetListener() {
            @Override
            public void getGold() {
                // The event depends on the host screen: a WebViewActivity host gets LuckBackEvent,
                // and any other activity gets ReloadBackEvent.
                if (activity instanceof WebViewActivity){
                    // Sticky posts are kept by EventBus, so a subscriber that registers after this
                    // call still receives the most recent event of that type.
                    EventBus.getDefault().postSticky(new LuckBackEvent());
                }else {
                    EventBus.getDefault().postSticky(new ReloadBackEvent());
                }
            }
        }).show();
    }

    public void showNetLessDialog(Activity activity,String ifFinish){
        // A dialog is not shown over an activity that is already finishing, because that
        // activity's window may already be going away.
        if (!activity.isFinishing()){
            new NetLessDialog(activity, ifFinish, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Finishes this activity first, then calls AppExit with the application
                    // context.
                    activity.finish();
                    ActivityManager.getAppInstance().AppExit(KLApplication.getAppContext());
                }
            }).show();
        }
    }

    /**
     * 显示中心Toast
     * @param msg 消息
     */
    public static void showCenter(String msg) {
        // Posting to the main looper lets showCenter be called from any thread, since the toast
        // work then runs on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only the first call creates the Toast. Later calls reuse it and only change its
                // text, so rapid calls update one toast instead of stacking several.
                if (toastCenter == null) {
                    toastCenter = Toast.makeText(KLApplication.getAppContext(), msg, Toast.LENGTH_SHORT);
                } else {
                    toastCenter.setText(msg);
                }
                // Gravity is set on both paths, so a reused toast also stays centred.
                toastCenter.setGravity(Gravity.CENTER, 0, 0);
                toastCenter.show();
            }
        });
    }

    /**
     * 显示Toast（短）
     */
    public static void showShortToast(String msg) {
        // Cancels the toast on screen before replacing it, so the newest message appears at once
        // rather than after the old one times out.
        if (toast != null) {
            toast.cancel();
        }
        // Uses the application context, so the stored static toast does not hold on to an
        // activity.
        toast = Toast.makeText(KLApplication.getAppContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 显示Toast（长）
     */
    public static void showLongToast(String msg) {
        // Shares the toast field with showShortToast, so a long toast also cancels a pending short
        // one, and the reverse.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(KLApplication.getAppContext(), msg, Toast.LENGTH_LONG);
        toast.show();
    }

}
