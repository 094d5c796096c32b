/*
 * Runs queued task objects against one writable SQLite database. Tasks collected through addTask
 * wait in a list until b_ runs; b_ then opens the database held in shared core state, sets its
 * version to 5, and hands it to each task's b or a method depending on the flag. After every task
 * has run, it submits a new c to e.a() and calls b on that same object.
 */
package com.igexin.push.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.igexin.b.a.b.e;
import com.igexin.b.a.d.f;
import com.igexin.push.core.d_2;

import java.util.LinkedList;
import java.util.List;

public class DbUpgradeTask extends f {
    private static final String TAG = DbUpgradeTask.class.getName();

    public static final int ID = -2147483639;
    public static final int CODE_B = -980948;

    /**
     * Only setFlag writes this and it starts false, so every task gets its a method unless
     * setFlag(true) was called before b_.
     */
    boolean flag;
    protected SQLiteDatabase database;
    protected Cursor cursor;
    List<com.igexin.push.core.e.a> tasks = new LinkedList<>();
    public static int status = 0;

    public DbUpgradeTask() {
        super(1);
    }

    private void setFlag(boolean flag) {
        this.flag = flag;
    }

    public final void addTask(com.igexin.push.core.e.a task) {
        this.tasks.add(task);
    }

    @Override
    public final void b_() throws Exception {
        super.b_();
        this.database = d_2.a.a().j_2.getWritableDatabase();
        // The version is written before the loop, so each task already sees version 5.
        this.database.setVersion(5);

        // The flag selects which of the two per-task database operations runs
        for (com.igexin.push.core.e.a task : this.tasks) {
            if (this.flag) {
                task.b(this.database);
            } else {
                task.a(this.database);
            }
        }

        e.a().a(new c());
        e.a().b();
    }

    @Override
    public final int c() {
        return ID;
    }

    @Override
    public final void d() {
        super.d();
        this.o_2 = true;
        this.L = true;
    }

    @Override
    public final void d_() {
        super.d_();
        // Any exception from close is swallowed, so d_ still returns normally after a failed
        // close.
        if (this.cursor != null) {
            try {
                this.cursor.close();
            } catch (Exception ignored) {
            }
        }

    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }
}
