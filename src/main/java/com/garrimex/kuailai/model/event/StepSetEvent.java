package com.garrimex.kuailai.model.event;

/**
 * 设置计步偏移步数事件
 */
public class StepSetEvent {
    private int step;

    public StepSetEvent(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
