/*
 * Carries no data; receivers react to the event's type alone.
 */
package com.garrimex.kuailai.model.event;

/**
 * 抽奖之后返回事件
 */
public class LuckBackEvent {
    public LuckBackEvent() {
    }
}
