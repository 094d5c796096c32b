/*
 * Static helpers over one private SharedPreferences file named kuailai_sp, plus named getters for
 * the app's stored settings. Each setter opens the file, writes one key and calls commit. Each
 * getter returns the stored value or the given default. The named getters fix a key string, type
 * and default, so the matching value must be written with the same key and the matching typed
 * setter. getHostApi maps the stored environment flag to one of three UrlConstant hosts.
 */
package com.garrimex.kuailai.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.garrimex.kuailai.KLApplication;
import com.garrimex.kuailai.constant.UrlConstant;
import com.garrimex.lib.common.utils.TimeToolsUtils;

public class SharePreManager {

    private static final String fileName = "kuailai_sp";
    /**
     * Taken from KLApplication when the class is initialised, so the application context must
     * exist before any method here is called.
     */
    private static Context context = KLApplication.getAppContext();

    /**
     * 设置 String 值
     * @param key  参数名称
     * @param value 参数值
     */
    public static void setPreferenceString(String key, String value){
        // The file is looked up by name on every call; no preferences instance is kept in a field.
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread. Its boolean success result is
        // discarded.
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
        // SharedPreferences throws ClassCastException if the key holds a non-String value, so each
        // key must always be written with the setter of its own type.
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
        // With no flag stored, the default 0 selects the release host.
        int hostFlag = getHostApiFlag();
        String url = "";
        // Any flag other than 0, 1 or 2 leaves url as "", so a request URL becomes just its path,
        // for example "/event/log".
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
        return getPreferenceInt("SP_API_HOST_FLAG",0);
    }

    //设备编号
    public static String getEquipmentId(){
        // The identifier getters default to "", so callers see an empty string until an identifier
        // has been saved.
        return getPreferenceString("SP_EQUIPMENTID","");
    }

    //智汇云编号
    public static String getSMID(){
        return getPreferenceString("SP_SMID","");
    }

    //OAID编号
    public static String getOAID(){
        return getPreferenceString("SP_OAID","");
    }

    //获取AndroidID
    public static String getAndroidID(){
        return getPreferenceString("SP_ANDROIDID","");
    }

    //获取APP第一次安装时间
    public static long getAppInstallTime(){
        // The default is the current time. Until the key is written, each call returns a fresh
        // "now" rather than a fixed install time; for example, two calls a minute apart differ by
        // 60000 if TimeToolsUtils returns milliseconds.
        return getPreferenceLong("SP_APPINSTALLTIME", TimeToolsUtils.getCurrentTime());
    }

    //获取APP升级后重新安装时间
    public static long getAppUpdateTime(){
        // Same behaviour as getAppInstallTime: unset reads return the current time.
        return getPreferenceLong("SP_APPUPDATETIME", TimeToolsUtils.getCurrentTime());
    }

    //获取用户协议URL地址
    public static String getUrlProtocol(){
        return getPreferenceString("SP_URL_PROTOCOL","");
    }

    //获取隐私协议URL地址
    public static String getUrlAgreement(){
        return getPreferenceString("SP_URL_AGREEMENT","");
    }

    //获取线下商品购买协议URL地址
    public static String getUrlOffprotocol(){
        return getPreferenceString("SP_URL_OFFPROTOCOL","");
    }

    //获取app是否首次打开
    public static int getFirstopen(){
        // Defaults to 1, whereas most int flags here (the host flag, getBindWx, getReReport,
        // getIsAnalyze) default to 0.
        return getPreferenceInt("SP_FIRSTOPEN",1);
    }

    //用户登录的access_token 令牌
    public static String getToken(){
        return getPreferenceString("SP_USER_TOKEN","");
    }

    //用户ID
    public static String getUserId(){
        return getPreferenceString("SP_USER_ID","");
    }

    //用户头像
    public static String getUrlUserPic(){
        // SP_URL_USERPIC and SP_USER_PIC, read by getUserPic, are separate keys, so writing one
        // does not change the other.
        return getPreferenceString("SP_URL_USERPIC","");
    }

    //是否是已登录
    public static int getIsLogin(){
        // Unset reads as 1, the same default as getFirstopen.
        return getPreferenceInt("SP_USER_ISLOGIN",1);
    }

    //注册时间
    public static long getRegisterTime(){
        // Like the install and update times, an unset value reads as the current time.
        return getPreferenceLong("SP_REGISTERTIME", TimeToolsUtils.getCurrentTime());
    }

    //账号
    public static String getUserName(){
        return getPreferenceString("SP_USER_NAME","");
    }

    //用户头像
    public static String getUserPic(){
        return getPreferenceString("SP_USER_PIC","");
    }

    //用户绑定邀请码
    public static String getUserCode(){
        return getPreferenceString("SP_USER_CODE","");
    }

    //是否绑定微信号
    public static int getBindWx(){
        return getPreferenceInt("SP_USER_BIND_WX",0);
    }

    //微信绑定手机号
    public static String getBindMobile(){
        return getPreferenceString("SP_USER_BIND_MOBILE","");
    }

    //小程序服务器请求HOST
    public static String getHostAcs(){
        // The host and domain getters return "" when unset, so URLs built from them need a stored
        // value first.
        return getPreferenceString("SP_HOST_ACS","");
    }

    //业务参数服务器请求HOST
    public static String getHostBus(){
        return getPreferenceString("SP_HOST_BUS","");
    }

    //获取二级域名
    public static String getDomainBus(){
        return getPreferenceString("SP_DOMAIN_BUS","");
    }

    //是否重新报案
    public static int getReReport(){
        return getPreferenceInt("SP_REREPORT",0);
    }

    //是否分析
    public static int getIsAnalyze(){
        return getPreferenceInt("SP_IS_ANALYZE",0);
    }

    //获取总步数
    public static long getZouStepSum(){
        // Stored as a long with a default of 0L, so it must be written with setPreferenceLong, not
        // setPreferenceInt.
        return getPreferenceLong("SP_ZOU_STEP_SUM",0L);
    }

    //是否显示走路提醒
    public static boolean getZouIsShowGuide(){
        // The boolean flags here default to false until written.
        return getPreferenceBoolean("SP_ZOU_ISSHOW_GUIDE",false);
    }

    //是否显示权限
    public static boolean getIsPermission(){
        return getPreferenceBoolean("SP_ISPERMISSION",false);
    }
}
