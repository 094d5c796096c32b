/*
 * Defines the location code strings that identify each ad slot, one constant per slot across the
 * splash screen, home page, red packets, task centre, in-app pop-up and user page, so each slot's
 * code is written in one place.
 */
package com.garrimex.kuailai.constant;

/**
 * Every member is a public static final String, so the codes are compile-time constants read
 * straight from the class without an instance.
 */
public class KLAdvConstants {
    //开屏
    public static final String AD_LOCATION_CODE_SPLASH = "splash";
    //首页原生
    public static final String AD_LOCATION_CODE_HOMEPAGE_NATIVE = "homepage_native";
    //首页步数奖励激励视频
    public static final String AD_LOCATION_CODE_HOMEPAGE_WALK_REWARDVIDEO = "homepage_walk_rewardvideo";

    //首页互动激励视频
    public static final String AD_LOCATION_CODE_HOMEPAGE_REWARDFOR_INTERACTION = "homepage_rewardfor_interaction";

    public static final String AD_LOCATION_CODE_KS_VIDEO = "ks_video";

    //首页红包-激励视频
    public static final String AD_LOCATION_CODE_HOMEPAGE_REDPACKETS_REWARDVIDEO = "homepage_redpackets_rewardvideo";


    //红包-原生
    public static final String AD_LOCATION_CODE_REDPACKETS_NATIVE = "redpackets_native";

    //任务中心大转盘-激励视频
    public static final String AD_LOCATION_CODE_TASKCENTER_BIGWHEEL_REWARDVIDEO = "taskcenter_bigwheel_rewardvideo";


    //任务中心视频任务-激励视频
    public static final String AD_LOCATION_CODE_TASKCENTER_VIDEOTASK_REWARDVIDEO = "taskcenter_videotask_rewardvideo";

    //应用内弹窗广告
    public static final String AD_LOCATION_CODE_POP_NATIVE = "pop_native";

    //用户页原生
    public static final String AD_LOCATION_CODE_USER_NATIVE = "user_native";
}
