package com.garrimex.kuailai.model.response.user;

import com.garrimex.kuailai.model.response.BaseAbsResponse;

public class PermissionResponse extends BaseAbsResponse {
    private String isshow;

    public String getIsshow() {
        return isshow;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }
}
