package com.garrimex.kuailai.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * 线程调度提供者
 */
public class DefaultExecutorSupplier {

    private static volatile DefaultExecutorSupplier instance;

    private final Executor mainThreadExecutor;

    public static DefaultExecutorSupplier getInstance() {
        if (null == instance) {
            synchronized (DefaultExecutorSupplier.class) {
                if (null == instance) {
                    instance = new DefaultExecutorSupplier();
                }
            }
        }
        return instance;
    }

    private DefaultExecutorSupplier() {
        final Handler handler = new Handler(Looper.getMainLooper());
        mainThreadExecutor = new Executor() {
            @Override
            public void execute(Runnable runnable) {
                handler.post(runnable);
            }
        };
    }

    /**
     * 主线程执行（投递到主线程Looper）
     */
    public Executor forMainThreadTasks() {
        return mainThreadExecutor;
    }
}
