/*
 * Carries no data; receivers react to the event's type alone.
 */
package com.garrimex.kuailai.model.event;

/**
 * 关闭开屏广告事件
 */
public class KaiPingFinishEvent {
    public KaiPingFinishEvent() {
    }
}
