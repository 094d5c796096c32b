/*
 * Reports whether an smid lookup succeeded. On success it also holds the smid value; otherwise
 * smid can stay unset. Receivers read the flag before the value.
 */
package com.garrimex.kuailai.model.event;

/**
 * 获取Msid事件
 */
public class GetMsidEvent {
    //flagStatus = true,成功
    //flagStatus = false,失败

    private boolean flagStatus;

    private String smid;

    /**
     * Leaves smid null, so getSmid returns null for events built this way.
     */
    public GetMsidEvent(boolean flagStatus) {
        this.flagStatus = flagStatus;
    }

    /**
     * Sets both fields together. Nothing checks that a false flag comes with an empty smid.
     */
    public GetMsidEvent(boolean flagStatus, String smid) {
        this.flagStatus = flagStatus;
        this.smid = smid;
    }

    public boolean isFlagStatus() {
        return flagStatus;
    }

    public void setFlagStatus(boolean flagStatus) {
        this.flagStatus = flagStatus;
    }

    public String getSmid() {
        return smid;
    }

    public void setSmid(String smid) {
        this.smid = smid;
    }

}
