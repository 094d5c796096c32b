/*
 * Holds the result of a binding attempt as a success flag plus a message. Both are set through the
 * constructor and can be replaced later through the setters.
 */
package com.garrimex.kuailai.model.event;

/**
 * 绑定微信后的事件
 */
public class BindWxEvent {
    //flagStatus = true,成功
    //flagStatus = false,失败
    private boolean flagStatus;

    /**
     * Holds whatever text the caller supplied, which may be null.
     */
    private String msg;

    public BindWxEvent(boolean flagStatus, String msg) {
        this.flagStatus = flagStatus;
        this.msg = msg;
    }

    public boolean isFlagStatus() {
        return flagStatus;
    }

    public void setFlagStatus(boolean flagStatus) {
        this.flagStatus = flagStatus;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
