/*
 * Holds an int id and two strings, medalname and medaltype, on top of what BaseAbsRequest
 * supplies, with a plain getter and setter for each.
 */
package com.garrimex.kuailai.model.request.mine;

import com.garrimex.kuailai.model.request.BaseAbsRequest;

public class MedalExchangeRequest extends BaseAbsRequest {

    /**
     * As a primitive int, an id that is never set reads as 0, so 0 cannot be told apart from a
     * missing id.
     */
    private int id;
    private String medalname;
    private String medaltype;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMedaltype() {
        return medaltype;
    }

    public void setMedaltype(String medaltype) {
        this.medaltype = medaltype;
    }

    public String getMedalname() {
        return medalname;
    }

    public void setMedalname(String medalname) {
        this.medalname = medalname;
    }

}
