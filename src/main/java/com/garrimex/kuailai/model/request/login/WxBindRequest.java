/*
 * Holds three string values, wxappid, wxcode and postion, on top of what BaseAbsRequest supplies,
 * each read and written only through its own getter and setter.
 */
package com.garrimex.kuailai.model.request.login;

import com.garrimex.kuailai.model.request.BaseAbsRequest;

/**
 * Every field starts as null, so any value not set before the request is used stays null.
 */
public class WxBindRequest extends BaseAbsRequest {
    private String wxappid;
    private String wxcode;
    private String postion;

    public String getWxappid() {
        return wxappid;
    }

    public void setWxappid(String wxappid) {
        this.wxappid = wxappid;
    }

    public String getWxcode() {
        return wxcode;
    }

    public void setWxcode(String wxcode) {
        this.wxcode = wxcode;
    }

    public String getPostion() {
        return postion;
    }

    public void setPostion(String postion) {
        this.postion = postion;
    }
}
