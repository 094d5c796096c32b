package com.garrimex.kuailai.model.request.mine;

import com.garrimex.kuailai.model.request.BaseAbsRequest;

public class CheckVersionRequest extends BaseAbsRequest {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
