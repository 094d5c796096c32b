package com.garrimex.kuailai.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.garrimex.kuailai.KLApplication;
import com.garrimex.kuailai.constant.UrlConstant;
import com.garrimex.lib.common.utils.TimeToolsUtils;

public class SharePreManager {

    private static final String fileName = "kuailai_sp";
    private static Context context = KLApplication.getAppContext();

    /**
     * 设置 String 值
     * @param key  参数名称
     * @param value 参数值
     */
    public static void setPreferenceString(String key, String value){
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     *获取 String 值
     * @param key    参数名称
     * @param defValue  默认值
     * @return
     */
    public static String getPreferenceString(String key, String defValue){
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return preferences.getString(key, defValue);
    }

    /**
     * 设置boolean值
     * @param key    参数名称
     * @param value   参数值
     */
    public static void setPreferenceBoolean(String key, boolean value){
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 获取boolean值
     * @param key   参数名称
     * @param defValue  默认值
     * @return
     */
    public static boolean getPreferenceBoolean(String key, boolean defValue){
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, defValue);
    }

    /**
     * 设置Long值
     * @param key   参数名称
     * @param value  参数值
     */
    public static void setPreferenceLong(String key, long value){
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * 获取Long值
     * @param key    参数名称
     * @param defValue  默认值
     * @return
     */
    public static long getPreferenceLong(String key, long defValue){
        SharedPreferences preferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        return preferences.getLong(key, defValue);
    }

    /**
     * 设置Int值
     * @param key   参数名称
     * @param value  参数值
     */
    public static void setPreferenceInt(String key, int value){
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * 获取Int值
     * @param key  参数名称
     * @param defValue  默认值
     * @return
     */
    public static int getPreferenceInt(String key, int defValue){
        SharedPreferences preferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        return preferences.getInt(key, defValue);
    }

    /**
     * 设置Float值
     * @param key   参数名称
     * @param value  参数值
     */
    public static void setPreferenceFloat(String key, float value){
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    /**
     * 获取Float值
     * @param key   参数名称
     * @param defValue  默认值
     * @return
     */
    public static float getPreferenceFloat(String key, float defValue){
        SharedPreferences preferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        return preferences.getFloat(key, defValue);
    }

    //获取请求host
    public static String getHostApi(){
        int hostFlag = getHostApiFlag();
        String url = "";
        switch (hostFlag){
            case 0:// 正式环境
                url = UrlConstant.HOST_API_RELEASE;
                break;
            case 1:// 测试环境
                url = UrlConstant.HOST_API_TEST;
                break;
            case 2:// 灰度环境
                url = UrlConstant.HOST_API_GREY;
                break;
        }

        return url;
    }

    //获取当前环境
    public static int getHostApiFlag(){
        int val = getPreferenceInt("SP_API_HOST_FLAG",0);
        return val;
    }

    //设备编号
    public static String getEquipmentId(){
        String val = getPreferenceString("SP_EQUIPMENTID","");
        return val;
    }

    //智汇云编号
    public static String getSMID(){
        String val = getPreferenceString("SP_SMID","");
        return val;
    }

    //OAID编号
    public static String getOAID(){
        String val = getPreferenceString("SP_OAID","");
        return val;
    }

    //获取AndroidID
    public static String getAndroidID(){
        String val = getPreferenceString("SP_ANDROIDID","");
        return val;
    }

    //获取APP第一次安装时间
    public static long getAppInstallTime(){
        long val = getPreferenceLong("SP_APPINSTALLTIME", TimeToolsUtils.getCurrentTime());
        return val;
    }

    //获取APP升级后重新安装时间
    public static long getAppUpdateTime(){
        long val = getPreferenceLong("SP_APPUPDATETIME", TimeToolsUtils.getCurrentTime());
        return val;
    }

    //获取用户协议URL地址
    public static String getUrlProtocol(){
        String val = getPreferenceString("SP_URL_PROTOCOL","");
        return val;
    }

    //获取隐私协议URL地址
    public static String getUrlAgreement(){
        String val = getPreferenceString("SP_URL_AGREEMENT","");
        return val;
    }

    //获取线下商品购买协议URL地址
    public static String getUrlOffprotocol(){
        String val = getPreferenceString("SP_URL_OFFPROTOCOL","");
        return val;
    }

    //获取app是否首次打开
    public static int getFirstopen(){
        int val = getPreferenceInt("SP_FIRSTOPEN",1);
        return val;
    }

    //用户登录的access_token 令牌
    public static String getToken(){
        String val = getPreferenceString("SP_USER_TOKEN","");
        return val;
    }

    //用户ID
    public static String getUserId(){
        String val = getPreferenceString("SP_USER_ID","");
        return val;
    }

    //用户头像
    public static String getUrlUserPic(){
        String val = getPreferenceString("SP_URL_USERPIC","");
        return val;
    }

    //是否是已登录
    public static int getIsLogin(){
        int val = getPreferenceInt("SP_USER_ISLOGIN",1);
        return val;
    }

    //注册时间
    public static long getRegisterTime(){
        long val = getPreferenceLong("SP_REGISTERTIME", TimeToolsUtils.getCurrentTime());
        return val;
    }

    //账号
    public static String getUserName(){
        String val = getPreferenceString("SP_USER_NAME","");
        return val;
    }

    //用户头像
    public static String getUserPic(){
        String val = getPreferenceString("SP_USER_PIC","");
        return val;
    }

    //用户绑定邀请码
    public static String getUserCode(){
        String val = getPreferenceString("SP_USER_CODE","");
        return val;
    }

    //是否绑定微信号
    public static int getBindWx(){
        int val = getPreferenceInt("SP_USER_BIND_WX",0);
        return val;
    }

    //微信绑定手机号
    public static String getBindMobile(){
        String val = getPreferenceString("SP_USER_BIND_MOBILE","");
        return val;
    }

    //小程序服务器请求HOST
    public static String getHostAcs(){
        String val = getPreferenceString("SP_HOST_ACS","");
        return val;
    }

    //业务参数服务器请求HOST
    public static String getHostBus(){
        String val = getPreferenceString("SP_HOST_BUS","");
        return val;
    }

    //获取二级域名
    public static String getDomainBus(){
        String val = getPreferenceString("SP_DOMAIN_BUS","");
        return val;
    }

    //是否重新报案
    public static int getReReport(){
        int val = getPreferenceInt("SP_REREPORT",0);
        return val;
    }

    //是否分析
    public static int getIsAnalyze(){
        return getPreferenceInt("SP_IS_ANALYZE",0);
    }

    //获取总步数
    public static long getZouStepSum(){
        return getPreferenceLong("SP_ZOU_STEP_SUM",0L);
    }

    //是否显示走路提醒
    public static boolean getZouIsShowGuide(){
        return getPreferenceBoolean("SP_ZOU_ISSHOW_GUIDE",false);
    }

    //是否显示权限
    public static boolean getIsPermission(){
        return getPreferenceBoolean("SP_ISPERMISSION",false);
    }
}
