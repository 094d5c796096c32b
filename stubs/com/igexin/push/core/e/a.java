// Stand-in for the Getui push SDK's (obfuscated) database task com.igexin.push.core.e.a, not served by any
// public registry: a(db) creates its tables, b(db) upgrades them (implementations supply both).
package com.igexin.push.core.e;

import android.database.sqlite.SQLiteDatabase;

public interface a {
    void a(SQLiteDatabase db);

    void b(SQLiteDatabase db);
}
