package com.garrimex.kuailai.model.response.zou;

import com.garrimex.kuailai.model.response.BaseAbsResponse;

public class WalkInfoResponse extends BaseAbsResponse {

    //走路奇遇红包的帮助链接 字段名：helpurl
    private String helpurl;
    //工作里程  字段名：workmile
    private String workmile;
    //工作时长  字段名：workduration
    private String workduration;
    //工作卡路里消耗 字段名：calorie
    private String calorie;
    //计步奖励来源  1：健康计步   2：走路奇遇  字段名：isWalkStep
    private int isWalkStep;
    //走路奇遇OK后才返回   字段名：walk
    private long walk;

    private int red_packet_count;//:当日走路红包领取个数
    private String redkey;//:奖励唯一标识，视频激励广告走服务端验证时，作为透传参数
    private int skip_reward_video;//:激励视频是否可以跳过 1可以 0不可以


    public String getHelpurl() {
        return helpurl;
    }

    public void setHelpurl(String helpurl) {
        this.helpurl = helpurl;
    }

    public String getWorkmile() {
        return workmile;
    }

    public void setWorkmile(String workmile) {
        this.workmile = workmile;
    }

    public String getWorkduration() {
        return workduration;
    }

    public void setWorkduration(String workduration) {
        this.workduration = workduration;
    }

    public String getCalorie() {
        return calorie;
    }

    public void setCalorie(String calorie) {
        this.calorie = calorie;
    }

    public int getIsWalkStep() {
        return isWalkStep;
    }

    public void setIsWalkStep(int isWalkStep) {
        this.isWalkStep = isWalkStep;
    }

    public long getWalk() {
        return walk;
    }

    public void setWalk(long walk) {
        this.walk = walk;
    }

    public int getRed_packet_count() {
        return red_packet_count;
    }

    public void setRed_packet_count(int red_packet_count) {
        this.red_packet_count = red_packet_count;
    }

    public String getRedkey() {
        return redkey;
    }

    public void setRedkey(String redkey) {
        this.redkey = redkey;
    }

    public int getSkip_reward_video() {
        return skip_reward_video;
    }

    public void setSkip_reward_video(int skip_reward_video) {
        this.skip_reward_video = skip_reward_video;
    }
}
