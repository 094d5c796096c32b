package com.garrimex.kuailai.model.request.zou;

import com.garrimex.kuailai.model.request.BaseAbsRequest;

/**
 * work is an int, like the step count in MedalShRequest, while the other values are strings.
 * fastjson builds the keys from the getters, and getxOrientation and the other two have a
 * lower-case letter after get. Renaming them could change the keys sent.
 */
public class WalkRewardRequest extends BaseAbsRequest {
    private String data;
    private String type;
    private String position;
    private int work;
    private String redkey;
    private String xOrientation;
    private String yOrientation;
    private String zOrientation;
    private String xyzOrientation;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getWork() {
        return work;
    }

    public void setWork(int work) {
        this.work = work;
    }

    public String getRedkey() {
        return redkey;
    }

    public void setRedkey(String redkey) {
        this.redkey = redkey;
    }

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

    public String getXyzOrientation() {
        return xyzOrientation;
    }

    public void setXyzOrientation(String xyzOrientation) {
        this.xyzOrientation = xyzOrientation;
    }
}
