package com.garrimex.kuailai.model.request.login;

import com.garrimex.kuailai.model.request.BaseAbsRequest;

/**
 * fastjson builds the JSON keys from these getters, so renaming one changes the field sent to the
 * server. Unset fields stay null. The fields are the same as in MobileBindRequest, but the two
 * classes are kept as separate types.
 */
public class LoginMobileRequest extends BaseAbsRequest {
    private String imei;
    private String androidid;
    private String networktype;
    private String smid;
    private String sim;
    private String operator;
    private String mobile;
    private String smscode;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getAndroidid() {
        return androidid;
    }

    public void setAndroidid(String androidid) {
        this.androidid = androidid;
    }

    public String getNetworktype() {
        return networktype;
    }

    public void setNetworktype(String networktype) {
        this.networktype = networktype;
    }

    public String getSmid() {
        return smid;
    }

    public void setSmid(String smid) {
        this.smid = smid;
    }

    public String getSim() {
        return sim;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmscode() {
        return smscode;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }
}
