/*
 * Reads the app's manifest meta-data and login state. getChannel looks up the "UMENG_CHANNEL" key
 * through getAppMetaData, and isLogin reads a stored flag from SharePreManager.
 */
package com.garrimex.kuailai.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.garrimex.kuailai.KLApplication;

public class AppInfoManager {

    /**
     * Captured once, when the class is first loaded. If KLApplication has no context yet at that
     * moment, it stays null and every lookup returns "".
     */
    private static Context context = KLApplication.getAppContext();

    public static String getChannel() {
        return getAppMetaData("UMENG_CHANNEL");
    }
    /**
     * 获取AndroidManifest.xml中设置的app meta-data
     * @param key 清单文件中节点的name字段
     */
    public static String getAppMetaData(String key) {
        // Returns "" when the context is missing, the key is empty or the package lookup throws.
        // Bundle.getString gives null when the key is absent, so a found bundle without the key
        // yields null.
        String resultData = "";
        if (context != null && !TextUtils.isEmpty(key)) {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null && applicationInfo.metaData != null) {
                        resultData = applicationInfo.metaData.getString(key);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            Log.d("INFO","渠道号:" + resultData);
        }
        return resultData;
    }

    /**
     * 是否是已登录
     */
    public static boolean isLogin(){
        // Only a stored value of 1 counts as logged in; 0 or any other value returns false.
        return (SharePreManager.getIsLogin() == 1);
    }
}
