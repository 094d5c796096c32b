/*
 * Holds three strings, ctype, transmit_param and data, on top of BaseAbsRequest, each with its own
 * getter and setter, and all start as null.
 */
package com.garrimex.kuailai.model.request.reward;

import com.garrimex.kuailai.model.request.BaseAbsRequest;

public class RewardVideoRequest extends BaseAbsRequest {

    private String ctype;
    /**
     * The underscore is kept in getTransmit_param and setTransmit_param, so the accessor names
     * match the field name after the get or set prefix.
     */
    private String transmit_param;
    private String data;

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getTransmit_param() {
        return transmit_param;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setTransmit_param(String transmit_param) {
        this.transmit_param = transmit_param;
    }
}
