// Stand-in for the Getui push SDK's (obfuscated) task manager com.igexin.b.a.b.e, not served by any public
// registry: a(task) queues a task, b() runs the queued ones.
package com.igexin.b.a.b;

import com.igexin.b.a.d.f;

import java.util.LinkedList;
import java.util.List;

public class e {
    private static final e instance = new e();
    private final List<f> tasks = new LinkedList<>();

    public static e a() {
        return instance;
    }

    public boolean a(f task) {
        return tasks.add(task);
    }

    public void b() throws Exception {
        while (!tasks.isEmpty()) {
            f task = tasks.remove(0);
            task.b_();
            task.d();
            task.d_();
        }
    }
}
