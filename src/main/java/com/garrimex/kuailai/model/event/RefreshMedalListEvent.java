/*
 * Carries no data; receivers react to the event's type alone.
 */
package com.garrimex.kuailai.model.event;

/**
 * 刷新奖牌列表事件
 */
public class RefreshMedalListEvent {
    public RefreshMedalListEvent() {

    }
}
