// Stand-in for the Getui push SDK's (obfuscated) task base class com.igexin.b.a.d.f, not served by any
// public registry: only what DbUpgradeTask extends and calls.
package com.igexin.b.a.d;

public abstract class f {
    protected int type;
    protected boolean o_2;
    protected boolean L;

    public f(int type) {
        this.type = type;
    }

    /** 执行任务 */
    public void b_() throws Exception {
    }

    /** 任务 id */
    public abstract int c();

    /** 任务结束 */
    public void d() {
    }

    /** 释放资源 */
    public void d_() {
    }

    public abstract void e();

    public abstract void f();
}
