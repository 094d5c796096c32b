package com.garrimex.kuailai.executor;

/**
 * 任务优先级定义
 */
public enum Priority {
    /**
     * 低优先级，最不紧急的任务
     */
    LOW,
    
    /**
     * 中等优先级
     */
    MEDIUM,
    
    /**
     * 高优先级，较为紧急的任务
     */
    HIGH,
    
    /**
     * 立即执行，最高优先级
     */
    IMMEDIATE
}
