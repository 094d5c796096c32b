package com.garrimex.kuailai.model.response.mine;

import com.garrimex.kuailai.model.response.BaseAbsResponse;

import java.util.List;

public class SysMsgResponse extends BaseAbsResponse {

    private List<MessagearrBean> messagearr;

    public List<MessagearrBean> getMessagearr() {
        return messagearr;
    }

    public void setMessagearr(List<MessagearrBean> messagearr) {
        this.messagearr = messagearr;
    }

    public static class MessagearrBean {
        private String title;
        private String content;
        private String time;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
