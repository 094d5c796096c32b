/*
 * Carries a step count as a long, set at construction and replaceable through the setter.
 */
package com.garrimex.kuailai.model.event;

/**
 * 走路更新事件
 */
public class StepUpdateEvent {
    private long stepCount;

    /**
     * Stores the count unchanged, with no check for negative values.
     */
    public StepUpdateEvent(long stepCount) {
        this.stepCount = stepCount;
    }

    public long getStepCount() {
        return stepCount;
    }

    public void setStepCount(long stepCount) {
        this.stepCount = stepCount;
    }
}
