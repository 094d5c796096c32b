/*
 * Adds the event-log fields to whatever BaseAbsRequest supplies. Each field is a plain string or
 * int with its own getter and setter, and nothing checks that the fields agree with one another,
 * such as event being set only when logtype is event.
 */
package com.garrimex.kuailai.model.request;

/**
 * 事件日志 特殊参数
 */
public class EventLogRequest extends BaseAbsRequest {
    /**
     * Stored as free text, so any value outside the listed types passes through unchanged.
     */
    private String logtype;//日志类型 login：登录 close：关闭  view：浏览  event：事件 h5：h5

    private String event;//事件 logtype为event时生效

    private String page; //唯一标识类名

    private String postion;//页面名称 pv:10.10.1 = page++

    /**
     * Defaults to 0 when the setter is never called.
     */
    private int staytime;//停留时间

    public int getStaytime() {
        return staytime;
    }

    /**
     * Accepts any int, including negative values.
     */
    public void setStaytime(int staytime) {
        this.staytime = staytime;
    }

    public String getPostion() {
        return postion;
    }

    /**
     * Stores the value as given; the field and both accessors keep the postion spelling.
     */
    public void setPostion(String postion) {
        this.postion = postion;
    }

    public String getLogtype() {
        return logtype;
    }

    public void setLogtype(String logtype) {
        this.logtype = logtype;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
