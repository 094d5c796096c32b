/*
 * Runs queued tasks in priority order: submit wraps each PriorityRunnable in a comparable
 * FutureTask and passes it to execute, and the PriorityBlockingQueue orders waiting tasks by
 * compareTo.
 */
package com.garrimex.kuailai.executor;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 任务优先级线程池
 * 根据任务优先级调度执行顺序
 */
public class PriorityThreadPoolExecutor extends ThreadPoolExecutor {

    public PriorityThreadPoolExecutor(int corePoolSize, 
                                    int maximumPoolSize, 
                                    long keepAliveTime, 
                                    TimeUnit unit, 
                                    ThreadFactory threadFactory) {
        // The priority queue is unbounded, so offers never fail and the pool never grows past
        // corePoolSize.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, 
                new PriorityBlockingQueue<Runnable>(), threadFactory);
    }
    
    @Override
    public Future<?> submit(Runnable task) {
        // Only PriorityRunnable tasks are accepted; any other Runnable makes this cast throw
        // ClassCastException.
        PriorityFutureTask futureTask = new PriorityFutureTask((PriorityRunnable) task);
        execute(futureTask);
        return futureTask;
    }
    
    /**
     * 基于优先级的FutureTask
     */
    private static final class PriorityFutureTask extends FutureTask<PriorityRunnable>
            implements Comparable<PriorityFutureTask> {
        
        private final PriorityRunnable priorityRunnable;
        
        public PriorityFutureTask(PriorityRunnable runnable) {
            // The result is null, so get() on the returned Future yields null once the task
            // completes.
            super(runnable, null);
            this.priorityRunnable = runnable;
        }
        
        @Override
        public int compareTo(PriorityFutureTask o) {
            // Larger ordinals sort first: ordinals 2 versus 0 give 0 - 2 = -2 for the ordinal-2
            // task, and equal ordinals give 0 with no guaranteed order between them.
            Priority left = priorityRunnable.getPriority();
            Priority right = o.priorityRunnable.getPriority();
            
            // 优先级从高到低排序，高优先级先执行
            return right.ordinal() - left.ordinal();
        }
    }
}
