package com.garrimex.kuailai.model.request.mine;

import com.garrimex.kuailai.model.request.BaseAbsRequest;

public class FeedbackAddRequest extends BaseAbsRequest {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
