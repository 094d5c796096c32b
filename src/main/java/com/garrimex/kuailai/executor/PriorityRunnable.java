package com.garrimex.kuailai.executor;

/**
 * 带优先级的任务
 * PriorityThreadPoolExecutor 按 getPriority() 从高到低执行排队的任务
 */
public abstract class PriorityRunnable implements Runnable {

    private final Priority priority;

    public PriorityRunnable(Priority priority) {
        this.priority = priority;
    }

    public Priority getPriority() {
        return priority;
    }
}
