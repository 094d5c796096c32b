package com.garrimex.kuailai.model.response;

/**
 * Callers treat only ret_code 1 as success. On other codes they show or log msg_desc.
 */
public class BaseAbsResponse {
    private int ret_code;
    private String msg_desc;

    public int getRet_code() {
        return ret_code;
    }

    public void setRet_code(int ret_code) {
        this.ret_code = ret_code;
    }

    public String getMsg_desc() {
        return msg_desc;
    }

    public void setMsg_desc(String msg_desc) {
        this.msg_desc = msg_desc;
    }
}
