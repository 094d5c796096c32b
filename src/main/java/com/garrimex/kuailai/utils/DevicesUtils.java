package com.garrimex.kuailai.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 设备标识工具
 * 系统拒绝（无权限等）时返回空字符串
 */
public class DevicesUtils {

    /**
     * 获取IMEI
     */
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * 获取ANDROID_ID
     */
    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /**
     * 获取SIM卡序列号
     */
    public static String getSim(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String sim = tm.getSimSerialNumber();
            return sim == null ? "" : sim;
        } catch (SecurityException e) {
            return "";
        }
    }
}
