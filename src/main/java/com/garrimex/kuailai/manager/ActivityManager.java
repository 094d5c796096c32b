/*
 * Tracks the app's open activities in one static stack so they can be finished together or the
 * whole app can exit. Activities are pushed by addActivity and dropped by removeActivity, and
 * finishAllActivity finishes each of them and then empties the stack. AppExit picks the exit path
 * by API level. The stack is created lazily on the first add, so it is null until some activity
 * has been added.
 */
package com.garrimex.kuailai.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.util.List;
import java.util.Stack;

public class ActivityManager {

    /**
     * Static, so it is shared by every caller no matter which instance they hold.
     */
    private static Stack<Activity> activityStack;
    private static ActivityManager instance;

    private ActivityManager() {
    }

    /**
     * Synchronized lazy creation, so two threads calling at once still get the same single
     * instance.
     */
    public static synchronized ActivityManager getAppInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
        Log.i("TAG", "ActivityManager添加了：" + activity.getClass().getName());
    }

    public Activity currentActivity() {
        return activityStack.lastElement();//获取最后一个，一般都是当前的Activity
    }

    public void removeActivity(Activity activity) {
        try {
            if (activity != null) {
                activityStack.remove(activity);
            }
        } catch (Exception e) {
            Log.i("TAG", "ActivityManager移除了：" + activity.getClass().getName());
        }
    }

    public void finishAllActivity() {
        if (activityStack == null) {
            return;
        }
        // Entries are only finished in the loop and all removed afterwards by clear, so the stack
        // is not changed while it is being iterated.
        for (Activity activity : activityStack) {
            if (activity != null) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    public void AppExit(Context context) {
        try {
            // On API 21 and above the system's own task list is finished. Below that, the tracked
            // activities are finished and System.exit(0) ends the process.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                exitApp(context);
            } else {
                finishAllActivity();
                System.exit(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void exitApp(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The application context is used so the system service lookup does not depend on the
            // context passed in.
            android.app.ActivityManager manager = (android.app.ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<android.app.ActivityManager.AppTask> appTaskList = manager.getAppTasks();
            for (android.app.ActivityManager.AppTask appTask : appTaskList) {
                appTask.finishAndRemoveTask();
            }
        }
    }
}
