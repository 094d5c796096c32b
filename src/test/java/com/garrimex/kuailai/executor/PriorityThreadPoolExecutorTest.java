package com.garrimex.kuailai.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.garrimex.kuailai.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PriorityThreadPoolExecutorTest {

    @Test
    public void queuedTasksRunHighestPriorityFirst() throws Exception {
        // A single thread: the first task holds it, so the rest queue and their order becomes
        // visible.
        PriorityThreadPoolExecutor pool = new PriorityThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, Executors.defaultThreadFactory());
        CountDownLatch busy = new CountDownLatch(1);
        List<Priority> order = Collections.synchronizedList(new ArrayList<>());
        pool.submit(new PriorityRunnable(Priority.LOW) {
            @Override
            public void run() {
                try {
                    // Keeps the only worker busy until all four are queued.
                    busy.await();
                } catch (InterruptedException ignored) {
                }
            }
        });
        // Submitted out of order, so only priority ordering can produce the expected list. The
        // blocking LOW task records nothing.
        for (Priority priority : new Priority[]{Priority.MEDIUM, Priority.LOW, Priority.IMMEDIATE, Priority.HIGH}) {
            pool.submit(new PriorityRunnable(priority) {
                @Override
                public void run() {
                    order.add(getPriority());
                }
            });
        }
        busy.countDown();
        // shutdown still runs the queued tasks. awaitTermination caps the wait at 5 s.
        pool.shutdown();
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList(Priority.IMMEDIATE, Priority.HIGH, Priority.MEDIUM, Priority.LOW), order);
    }

    @Test
    public void mainThreadTasksRunOnTheMainLooper() throws Exception {
        List<Boolean> onMain = Collections.synchronizedList(new ArrayList<>());
        // Executed from a worker thread, so a true result shows the task was moved to the main
        // looper rather than run in place.
        Thread worker = new Thread(() -> DefaultExecutorSupplier.getInstance().forMainThreadTasks()
                .execute(() -> onMain.add(Looper.myLooper() == Looper.getMainLooper())));
        worker.start();
        worker.join();
        // The task is posted and runs only when the main looper is idled.
        assertTrue(AppTestSupport.idleUntil(() -> !onMain.isEmpty()));
        assertEquals(Collections.singletonList(true), onMain);
    }
}
