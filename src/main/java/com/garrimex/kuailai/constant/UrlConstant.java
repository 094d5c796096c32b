/*
 * Collects the app backend's server hosts and relative request paths as string constants. The four
 * hosts are computed once, when the class is initialized, by passing a hex string and a key to
 * AESUtils.decodeData. Every other value is a literal path that begins with a slash and carries no
 * host, so a full address needs a host placed in front of it.
 */
package com.garrimex.kuailai.constant;

import com.garrimex.lib.common.utils.AESUtils;

public class UrlConstant {
    /**
     * HOST地址
     */
    public static final String HOST_ADV = AESUtils.decodeData("26f451c2adb705f39aff0c343c3d8d5da43eb5ee33910924a6877fb45dbcd330e5005753eb6703080923ccf6e4eccee3", "YOUR_AES_KEY");//广告HOST
    /**
     * Release, test and grey hosts are separate constants, and nothing in this class picks one.
     * The host initializers run in declaration order during class initialization. If decodeData
     * throws, initialization fails and none of the hosts can be read. The literal paths are
     * compile-time constants inlined where they are used, so they stay readable.
     */
    public static final String HOST_API_RELEASE = AESUtils.decodeData("611e8e0eeb2ee07b1f611c81b4d4b51a847104099bc18a8337db1fd21bd4d88a", "YOUR_AES_KEY");//外网正式HOST
    public static final String HOST_API_TEST = AESUtils.decodeData("974865772b6361b39a35b26a4130c73f3d7904ff27b7668aab1a8ecd384fcba2", "YOUR_AES_KEY");//外网测试HOST
    public static final String HOST_API_GREY = AESUtils.decodeData("096cbdd4a0b690d67e42b692319cea42138e0da7a1123bd2f7ef0983d440e1e2", "YOUR_AES_KEY");//外网灰度HOST

    /**
     * 公共
     */
    public static final String APPURL_UCENTER_INFO = "/personalCenter/info";// 个人中心用户信息

    public static final String APPURL_WALK_INFO = "/walk/walkInfo";// 获取步数收益信息
    public static final String APPURL_WALK_REWARD = "/walk/walkReward";// 提交领取步数收益

    /**
     * Unlike its neighbours, this path is not final, so it is not a compile-time constant. Any
     * code may reassign it, and each read sees the value current at that moment.
     */
    public static String APPURL_VIDEOREWARD = "/walk/videoReward";// 视频奖励

    public static final String APPURL_MOBILE_SMSCODE = "/mobile/smscode";// 绑定手机获取短信验证码
    public static final String APPURL_MOBILE_BIND = "/mobile/bind";// 绑定手机

    public static final String APPURL_USER_BINDWX = "/userinfo/bindWx";// 绑定微信


    public static final String APIURL_LOGIN_MOBILE = "/login/mobile";// 手机号登录
    public static final String APIURL_LOGIN_TOKEN = "/login/token";// token登录
    public static final String APIURL_LOGIN_OUT = "/login/out";// 退出登录
    public static final String APIURL_LOGIN_WX = "/login/wx";// 微信登录


    public static final String APIURL_USER_UNSUBSCRIBE = "/userinfo/unsubscribe";// 用户注销
    public static final String APIURL_USER_EQUIPMENT = "/userinfo/equipment";// 修改设备号


    public static final String APIURL_USER_MBPRI = "/userinfo/mbpri";// 用户取消授权



    public static final String APIURL_USER_REEQUIPMENT = "/userinfo/reequipment";// 恢复设备号



    public static final String APPURL_TASK_REWARD = "/task/reward";


    public static final String APPURL_MSG_LIST = "/userMessage/list";


    /**
     *模块化
     */
    public static final String H5URL_TASK_CENTER = "/task/taskCenter";// 任务中心入口
    public static final String APPURL_APP_UPVER = "/app/upver";

    public static final String APPURL_EVENT_LOG = "/event/log";

    public static final String H5URL_UCENTER_WITHDRAW = "/withdraw/view";// 立即提现


    public static final String APPURL_FEEDBACK_LIST = "/feedback/list";// 意见反馈列表
    public static final String APPURL_FEEDBACK_INFO = "/feedback/info";// 意见反馈详情
    public static final String APPURL_FEEDBACK_ADD = "/feedback/add";// 投诉建议
    public static final String APPURL_FEEDBACK_REPLY = "/feedback/reply";// 意见反馈回复
    public static final String APPURL_FEEDBACK_IMAGE = "/feedback/image";// 图片上传


    /**
     * The a-prefixed medal paths are marked as review variants and the plain ones as formal. Both
     * sets are kept side by side, and neither is selected here.
     */
    public static final String APPURL_MEDALSH_LIST = "/medal/aMedalList";// 勋章列表（审核）
    public static final String APPURL_MEDALSH_EXCHANGE = "/medal/aExchangeMedal";// 兑换勋章（审核）

    public static final String APPURL_MEDAL_LIST = "/medal/medalList";// 勋章列表（正式）

    public static final String APPURL_MEDAL_MYLIST = "/medal/myMedalList";// 已拥有的勋章列表
    public static final String APPURL_MEDAL_EXCHANGE = "/medal/exchangeMedal";// 兑换勋章（正式）

}
