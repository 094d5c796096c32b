/*
 * Holds eight strings on top of BaseAbsRequest: spbid, position, gold, work, relationid and three
 * orientation values, each with a getter and setter that store and return the value with no
 * checking.
 */
package com.garrimex.kuailai.model.request.reward;

import com.garrimex.kuailai.model.request.BaseAbsRequest;

public class RewardWalkRequest extends BaseAbsRequest {

    /**
     * These five start as null when unset, unlike the orientation fields below.
     */
    private String spbid;
    private String position;
    private String gold;
    private String work;
    private String relationid;
    // 方向参数默认为空字符串
    private String xOrientation = "";
    /**
     * Same empty-string default as xOrientation, so unset orientation reads as an empty string
     * rather than null.
     */
    private String yOrientation = "";
    private String zOrientation = "";

    /**
     * The lower-case letter after get keeps the accessor names matching the field names, and the y
     * and z pairs do the same.
     */
    public String getxOrientation() {
        return xOrientation;
    }

    public void setxOrientation(String xOrientation) {
        this.xOrientation = xOrientation;
    }

    public String getyOrientation() {
        return yOrientation;
    }

    public void setyOrientation(String yOrientation) {
        this.yOrientation = yOrientation;
    }

    public String getzOrientation() {
        return zOrientation;
    }

    public void setzOrientation(String zOrientation) {
        this.zOrientation = zOrientation;
    }

    public String getSpbid() {
        return spbid;
    }

    public void setSpbid(String spbid) {
        this.spbid = spbid;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }


}
