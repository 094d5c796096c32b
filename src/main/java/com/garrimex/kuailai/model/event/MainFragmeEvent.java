package com.garrimex.kuailai.model.event;

/**
 * 切换首页tab事件
 */
public class MainFragmeEvent {
    private int position;

    public MainFragmeEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
