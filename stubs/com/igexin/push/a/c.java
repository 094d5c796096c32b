// Stand-in for the Getui push SDK's (obfuscated) follow-up task com.igexin.push.a.c, which DbUpgradeTask
// hands to the task manager once the database is upgraded. The push service is not rebuilt: it does nothing.
package com.igexin.push.a;

import com.igexin.b.a.d.f;

public class c extends f {

    public c() {
        super(1);
    }

    @Override
    public int c() {
        return 0;
    }

    @Override
    public void e() {
    }

    @Override
    public void f() {
    }
}
