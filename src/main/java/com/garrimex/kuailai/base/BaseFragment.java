package com.garrimex.kuailai.base;

import androidx.fragment.app.Fragment;

import com.garrimex.kuailai.manager.AppInfoManager;
import com.garrimex.kuailai.manager.SharePreManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment父类
 */
public class BaseFragment extends Fragment {

    protected String TAG = getClass().getSimpleName();

    @Override
    public void onStart() {
        super.onStart();
        //界面创建完成后注册EventBus（有订阅方法且尚未注册时）
        if (BaseActivity.hasSubscribe(getClass(), BaseFragment.class) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 是否分析（审核）模式
     */
    protected boolean isAnalyze() {
        return SharePreManager.getIsAnalyze() == 1;
    }

    /**
     * 是否已登录
     */
    protected boolean isLogin() {
        return AppInfoManager.isLogin();
    }
}
