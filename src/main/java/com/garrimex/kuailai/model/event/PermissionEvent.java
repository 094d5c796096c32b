/*
 * Tells receivers where a permission request came from, using a single int code whose meanings are
 * listed on the field.
 */
package com.garrimex.kuailai.model.event;

/**
 * 申请权限之后的事件
 */
public class PermissionEvent {
    /**
     * eventPlace = 0 从引导页开始第一次申请
     * eventPlace = 1 从提醒弹框开始第一次申请
     * eventPlace = 2 本地存储权限,用于二次申请权限
     * eventPlace = 3 设备信息权限,用于二次申请权限
     */
    private int eventPlace;

    /**
     * Stores any int unchanged; nothing limits the value to the codes 0 to 3 described above.
     */
    public PermissionEvent(int eventPlace) {
        this.eventPlace = eventPlace;
    }

    public int getEventPlace() {
        return eventPlace;
    }

    public void setEventPlace(int eventPlace) {
        this.eventPlace = eventPlace;
    }
}
