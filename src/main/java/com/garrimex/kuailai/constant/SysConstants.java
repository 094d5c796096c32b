/*
 * Holds fixed app-wide strings: a WX app id, the app name and package, a version tag, five action
 * names such as login and restart, and an ad SDK code.
 */
package com.garrimex.kuailai.constant;

public class SysConstants {
    public static final String SYS_WX_APPID = "YOUR_WX_APP_ID";
    public static final String SYS_APP_NAME = "kuailai";
    public static final String SYS_APP_PACKAGE = "com.garrimex.kuailai";

    public static final String SYS_LV_VERSION = "V3";


    public static final String ACTION_LOGIN = "login";
    public static final String ACTION_QUICK = "quick";
    public static final String ACTION_FENGHAO = "fenghao";
    public static final String ACTION_TOAST = "toast";
    public static final String ACTION_RESTART = "restart";

    public static final String SYS_ADV_SDK = "223";
}
