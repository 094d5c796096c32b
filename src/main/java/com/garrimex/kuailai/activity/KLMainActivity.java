/*
 * Hosts the app's three bottom tabs and feeds the step counter. The tabs are home, tasks and mine,
 * each backed by a fragment that is shown or hidden in place. It binds the step-counting service,
 * reads its count every three seconds, stores the highest value seen and broadcasts it as a
 * StepUpdateEvent. Step targets arrive as sticky StepSetEvents and are applied to the service
 * right away, or held until the binding completes. On creation it also sends a device report once,
 * until the server confirms it.
 */
package com.garrimex.kuailai.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.garrimex.kuailai.KLApplication;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.base.BaseActivity;
import com.garrimex.kuailai.fragment.JKFragmentHome;
import com.garrimex.kuailai.fragment.JKFragmentMine;
import com.garrimex.kuailai.fragment.JKFragmentTasks;
import com.garrimex.kuailai.manager.RequestManager;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.manager.UiManager;
import com.garrimex.kuailai.model.event.MainFragmeEvent;
import com.garrimex.kuailai.model.event.StepSetEvent;
import com.garrimex.kuailai.model.event.StepUpdateEvent;
import com.garrimex.kuailai.model.request.user.EquipmentRequest;
import com.garrimex.kuailai.model.response.CommonResponse;
import com.garrimex.lib.common.utils.LogUtil;
import com.garrimex.lib.common.utils.StringToolsUtils;
import com.garrimex.lib.common.utils.TimeToolsUtils;
import com.today.step.lib.ISportStepInterface;
import com.today.step.lib.TodayStepService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * 首页
 *
 */
public class KLMainActivity extends BaseActivity {
    private RelativeLayout rl_zou, rl_task, rl_mine;
    private TextView tv_zou, tv_task, tv_mine;
    private ImageView iv_zou, iv_task, iv_mine;
    private FrameLayout fl_main;
    /**
     * 0 means no tab has been shown yet; real tab keys are 1, 2 and 4, so the first chooseTab(1)
     * always passes the guard.
     */
    private int currentPosition = 0;
    /**
     * Keys 1, 2 and 4 are the only positions filled by initView; chooseTab and showFragment look
     * fragments up here by those keys.
     */
    private Map<Integer, Fragment> fragmentMap = new ConcurrentHashMap<>();//tab位置对应的fragment
    private FragmentManager fragmentManager = getSupportFragmentManager();
    private int isLogin = SharePreManager.getIsLogin();

    private ServiceConnection stepServiceConnection;
    private ISportStepInterface iSportStepInterface;
    private boolean needSetOffSetStep = false;//计步服务未绑定时收到步数设置，绑定后需要设置一次偏移量
    /**
     * Target step count saved by onStepSetEvent while the service is unbound; onServiceConnected
     * reads it when needSetOffSetStep is set.
     */
    private int stepnum;
    private static final int MSG_STEP_REFRESH = 10001;
    private static final int MSG_STEP_UPDATE = 10002;
    Fragment ksFragment;
    private long stepSum = 0;//总步数
    /**
     * 定时刷新计步
     */
    private Handler stepHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs on the main looper, so stepSum and the service interface are touched from one
            // thread only.
            switch (msg.what) {
                case MSG_STEP_REFRESH:
                    if (iSportStepInterface != null) {
                        int step = 0;
                        try {
                            step = iSportStepInterface.getCurrentTimeSportStep();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        // stepSum only ever grows: with stepSum 500 and a service reading of 480
                        // it stays 500, yet updateStepCount still re-saves and re-posts 500
                        // because the values differ.
                        if (stepSum != step) {
                            if (stepSum < step) {
                                stepSum = step;
                            }
                            updateStepCount();
                        }
                    }
                    // Reschedules itself, so once onServiceConnected posts the first message the
                    // poll repeats every 3000 ms until onDestroy removes it.
                    stepHandler.sendEmptyMessageDelayed(MSG_STEP_REFRESH, 3000);
                    break;
                case MSG_STEP_UPDATE:
                    // The sender boxed an int into obj, so this unboxes it; it is the offset to
                    // add, not the target total.
                    int updateStep = (int) msg.obj;
                    try {
                        iSportStepInterface.updateOffSetStep(updateStep);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Resets the first-open flag so later launches read it as 0.
        if (SharePreManager.getFirstopen() == 1) {//第一次打开
            SharePreManager.setPreferenceInt("SP_FIRSTOPEN", 0);
        }
        setContentView(R.layout.activity_main);

        initView();
        if (!isAnalyze()) {
            initKs();
        }
        // Binding is asynchronous; polling and any pending offset start only in
        // onServiceConnected.
        initStepService();
        // 尚未补报成功则补报
        if (SharePreManager.getReReport() == 0)
            reReport();
    }


    private void initView() {
        for (Fragment fragment : fragmentManager.getFragments()) {//重建时系统恢复的旧fragment先移除，避免与新建的叠在一起
            fragmentManager.beginTransaction().remove(fragment).commitNow();
        }
        JKFragmentHome fragmentHome = new JKFragmentHome();
        JKFragmentTasks fragmentTask = new JKFragmentTasks();
        JKFragmentMine fragmentMine = new JKFragmentMine();
        // A gap at key 3 means a request for position 3 is ignored by chooseTab's containsKey
        // check.
        fragmentMap.put(1, fragmentHome);
        fragmentMap.put(2, fragmentTask);
        fragmentMap.put(4, fragmentMine);

        fl_main = findViewById(R.id.fl_main);

        rl_zou = findViewById(R.id.rl_zou);
        tv_zou = findViewById(R.id.tv_zou);
        iv_zou = findViewById(R.id.iv_zou);
        rl_zou.setOnClickListener(this);

        rl_task = findViewById(R.id.rl_task);
        tv_task = findViewById(R.id.tv_task);
        iv_task = findViewById(R.id.iv_task);
        rl_task.setOnClickListener(this);

        rl_mine = findViewById(R.id.rl_mine);
        tv_mine = findViewById(R.id.tv_mine);
        iv_mine = findViewById(R.id.iv_mine);
        rl_mine.setOnClickListener(this);
        // Same login check as onResume, so the label is right before the first resume as well.
        if (SharePreManager.getIsLogin() == 1) {
            tv_mine.setText("我的");
        } else {
            tv_mine.setText("未登录");
        }
        //首页
        chooseTab(1);
    }

    /**
     * 每次回到前台时按登录状态刷新“我的”标签文字
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SharePreManager.getIsLogin() == 1) {
            tv_mine.setText("我的");
        } else {
            tv_mine.setText("未登录");
        }
        // Registering here means sticky StepSetEvent and MainFragmeEvent posts made earlier are
        // delivered now; the isRegistered check stops a second registration on every resume.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * 设置tab点亮 显示对应fragment
     */
    private void chooseTab(int index) {
        //如果点击的当前页面或没有该tab，return
        if (index == currentPosition || !fragmentMap.containsKey(index))
            return;
        // Every tab is reset to its default colour and icon first, so only the selected one ends
        // up highlighted.
        tv_zou.setTextColor(getResources().getColor(R.color.words_no));
        iv_zou.setImageResource(R.drawable.tab_one_default);
        tv_task.setTextColor(getResources().getColor(R.color.words_no));
        iv_task.setImageResource(R.drawable.tab_two_default);
        tv_mine.setTextColor(getResources().getColor(R.color.words_no));
        iv_mine.setImageResource(R.drawable.tab_three_default);
        switch (index) {
            case 1:
                tv_zou.setTextColor(getResources().getColor(R.color.words_yes));
                iv_zou.setImageResource(R.drawable.tab_one_press);
                showFragment(1);
                break;
            case 2:
                tv_task.setTextColor(getResources().getColor(R.color.words_yes));
                iv_task.setImageResource(R.drawable.tab_two_press);
                showFragment(2);
                break;
            case 4:
                tv_mine.setTextColor(getResources().getColor(R.color.words_yes));
                iv_mine.setImageResource(R.drawable.tab_three_press);
                showFragment(4);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The three tab containers map to keys 1, 2 and 4 in fragmentMap.
        switch (v.getId()) {
            case R.id.rl_zou:
                //第一个
                chooseTab(1);
                break;
            case R.id.rl_task:
                //第二个
                chooseTab(2);
                break;
            case R.id.rl_mine:
                chooseTab(4);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the refresh loop is cancelled; a queued MSG_STEP_UPDATE can still run.
        if (stepHandler != null)
            stepHandler.removeMessages(MSG_STEP_REFRESH);
        if (stepServiceConnection != null)
            unbindService(stepServiceConnection);
    }

    private void showFragment(int showindex) {
        //如果点击的当前页面，return
        if (currentPosition != showindex) {
            // One transaction both hides the old fragment and shows the new one, so the two
            // changes apply together.
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            //隐藏当前fragment,注意currentPosition可能是0，不需要隐藏
            if (currentPosition != 0) {
                fragmentTransaction.hide(fragmentMap.get(currentPosition));
            }
            //判断当前fragment是否已经被添加，false就添加显示
            if (!fragmentMap.get(showindex).isAdded()) {
                // The first visit adds the fragment to fl_main; later visits only show it. Hidden
                // fragments keep their views and state between switches.
                fragmentTransaction.add(R.id.fl_main, fragmentMap.get(showindex)).show(fragmentMap.get(showindex)).commit();
            } else {
                fragmentTransaction.show(fragmentMap.get(showindex)).commit();
            }
            //每次切换要更新currentPosition
            currentPosition = showindex;
        }
    }

    /**
     * 补报设备信息，成功后记录SP_REREPORT为1，不再补报
     */
    private void reReport() {
        try {

            // Builds the device report from stored identifiers plus the gyroscope readings held in
            // KLApplication.orientation.
            EquipmentRequest equipmentRequest = new EquipmentRequest();
            equipmentRequest.setSmid(SharePreManager.getSMID());
            equipmentRequest.setOaid(SharePreManager.getOAID());
            //添加陀螺仪参数
            equipmentRequest.setDeviationx(KLApplication.orientation.getX());
            equipmentRequest.setDeviationy(KLApplication.orientation.getY());
            equipmentRequest.setDeviationz(KLApplication.orientation.getZ());

            //缺少设备标识时不补报
            if (StringToolsUtils.isEmpty(equipmentRequest.getEquipmentid()) ||
                    StringToolsUtils.isEmpty(equipmentRequest.getSmid()) ||
                    StringToolsUtils.isEmpty(equipmentRequest.getOaid())) {
                return;
            }
            final String JsonStr = JSON.toJSONString(equipmentRequest);
            RequestParams params = new RequestParams(SharePreManager.getHostApi() + "/userinfo/reequipment");
            // Each request signs itself with a header value from generateSppid and sends the JSON
            // body, the same pattern used for the medal requests.
            params.addHeader("sppid", equipmentRequest.generateSppid());
            params.setBodyContentType("application/json");
            params.setBodyContent(JsonStr);
            LogUtil.e(TAG, "request " + JsonStr);
            RequestManager.getInstance().post(params, new RequestManager.ResponseListener() {
                @Override
                public void onSuccess(String response) {
                    if (!StringToolsUtils.isEmpty(response)) {
                        try {
                            CommonResponse commonResponse = JSON.parseObject(response, CommonResponse.class);
                            // ret_code 1 is success; only then is SP_REREPORT set, which stops
                            // onCreate from calling reReport on later launches.
                            if (commonResponse != null && commonResponse.getRet_code() == 1) {
                                //补报成功
                                SharePreManager.setPreferenceInt("SP_REREPORT", 1);
                            } else {
                                //补报失败
                                UiManager.showShortToast(commonResponse.getMsg_desc());
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "reReportCommonResponse解析失败");
                        }
                    } else {
                        //补报失败
                        Log.e(TAG, "reReportCommonResponse响应失败");
                    }
                }

                @Override
                public void onError(String error) {
                    Log.e(TAG, "reReportCommonResponse请求失败");
                }

            });
        } catch (Exception e) {
            Log.e(TAG, "reReportCommonResponse补报失败");
        }
    }

    private void initKs() {

    }

    private void initStepService() {
        /**
         * 计步服务
         */
        stepServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder iService) {
                // Converts the binder into the AIDL interface; from here on the refresh handler
                // and onStepSetEvent can reach the service.
                iSportStepInterface = ISportStepInterface.Stub.asInterface(iService);
                try {
                    // Applies, once, a target that arrived before binding, then clears the flag.
                    if (needSetOffSetStep) {
                        if ("VIVO".equalsIgnoreCase(Build.BRAND)) {
                            int todayStepCount = iSportStepInterface.getCurrentTimeSportStep();
                            if (todayStepCount < stepnum) {
                                // On VIVO devices only the shortfall is added: a target of 5000
                                // with 3200 already counted sends an offset of 1800; a count at or
                                // above the target sends nothing.
                                int updateNum = stepnum - todayStepCount;
                                Message message = new Message();
                                message.what = MSG_STEP_UPDATE;
                                message.obj = updateNum;
                                stepHandler.sendMessage(message);
                            }
                        } else {
                            iSportStepInterface.updateOffSetStep(stepnum);
                        }
                        needSetOffSetStep = false;
                    }

                    // Seeds stepSum directly from the service, which can lower it, then saves and
                    // broadcasts it before polling starts.
                    stepSum = iSportStepInterface.getCurrentTimeSportStep();
                    updateStepCount();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

                Log.e(TAG, "onServiceConnected: =============================计步服务");

                // Starts the 3000 ms refresh loop that handleMessage keeps rescheduling.
                stepHandler.sendEmptyMessageDelayed(MSG_STEP_REFRESH, 3000);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // BIND_AUTO_CREATE starts the service if it is not running, so binding alone is enough to
        // begin counting.
        bindService(new Intent(this, TodayStepService.class), stepServiceConnection, BIND_AUTO_CREATE);
    }


    /**
     * Saves the total under SP_ZOU_STEP_SUM and posts it for fragments that show the step count.
     */
    private void updateStepCount() {
        SharePreManager.setPreferenceLong("SP_ZOU_STEP_SUM", stepSum);
        EventBus.getDefault().post(new StepUpdateEvent(stepSum));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStepSetEvent(StepSetEvent event) {
        // With the service bound the target is applied at once; otherwise it is stored in stepnum
        // and applied later in onServiceConnected.
        if (iSportStepInterface != null) {
            try {
                if ("VIVO".equalsIgnoreCase(Build.BRAND)) {
                    int todayStepCount = iSportStepInterface.getCurrentTimeSportStep();
                    // Same VIVO rule as in onServiceConnected: only the positive difference
                    // between target and current count is sent, through MSG_STEP_UPDATE.
                    if (todayStepCount < event.getStep()) {
                        int updateNum = event.getStep() - todayStepCount;
                        Message message = new Message();
                        message.what = MSG_STEP_UPDATE;
                        message.obj = updateNum;
                        stepHandler.sendMessage(message);
                    }
                } else {
                    // Other brands pass the target itself to updateOffSetStep.
                    iSportStepInterface.updateOffSetStep(event.getStep());
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            needSetOffSetStep = true;
            stepnum = event.getStep();
        }

        // Removing the sticky copy stops the same target from being applied again on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainFragmeEvent(MainFragmeEvent event) {
        // Tab switch requests can come from other screens; positions without a fragment fall
        // through chooseTab's guard.
        switch (event.getPosition()) {
            case 1:
                chooseTab(1);
                break;
            case 2:
                chooseTab(2);
                break;
            case 3:
                chooseTab(3);
                break;
            case 4:
                chooseTab(4);
                break;
        }
        // Cleared so the tab switch is not replayed when the activity registers again.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Starts at 0, so the first back press always shows the hint.
     */
    private long firstBackTime;

    @Override
    public void onBackPressed() {
        // The first press only records its time; a second press within 2000 ms closes the
        // activity.
        long secondBackTime = TimeToolsUtils.getCurrentTime();
        if (secondBackTime - firstBackTime > 2000) {   //如果两次按键时间间隔大于2000毫秒，则不退出
            UiManager.showShortToast("再按一次退出程序");
            firstBackTime = secondBackTime;//更新firstBackTime
        } else {
            finish();
        }
    }
}
