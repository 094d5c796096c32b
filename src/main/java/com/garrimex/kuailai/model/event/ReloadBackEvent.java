/*
 * Carries no data; receivers react to the event's type alone.
 */
package com.garrimex.kuailai.model.event;

/**
 * 重新加载返回事件
 */
public class ReloadBackEvent {
    public ReloadBackEvent() {
    }
}
