/*
 * Reports whether an oaid lookup succeeded. On success it also holds the oaid value; otherwise
 * oaid can stay unset. Receivers read the flag before the value.
 */
package com.garrimex.kuailai.model.event;

/**
 * 获取OaidId事件
 */
public class GetOaidEvent {
    //flagStatus = true,成功
    //flagStatus = false,失败

    private boolean flagStatus;

    private String oaid;

    /**
     * Leaves oaid null, so getOaid returns null for events built this way.
     */
    public GetOaidEvent(boolean flagStatus) {
        this.flagStatus = flagStatus;
    }

    /**
     * Sets both fields together. Nothing checks that a false flag comes with an empty oaid.
     */
    public GetOaidEvent(boolean flagStatus, String oaid) {
        this.flagStatus = flagStatus;
        this.oaid = oaid;
    }

    public boolean isFlagStatus() {
        return flagStatus;
    }

    public void setFlagStatus(boolean flagStatus) {
        this.flagStatus = flagStatus;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

}
