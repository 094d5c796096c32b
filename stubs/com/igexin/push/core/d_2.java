// Stand-in for the Getui push SDK's (obfuscated) core state com.igexin.push.core.d_2, not served by any public
// registry: d_2.a.a() is the single instance, j_2 its SQLiteOpenHelper, made on the running application.
package com.igexin.push.core;

import android.app.ActivityThread;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class d_2 {
    public SQLiteOpenHelper j_2;

    public static class a {
        private static d_2 instance;

        public static synchronized d_2 a() {
            if (instance == null) {
                instance = new d_2();
                instance.j_2 = new SQLiteOpenHelper(ActivityThread.currentApplication(), "pushg3.db", null, 5) {
                    @Override
                    public void onCreate(SQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                };
            }
            return instance;
        }
    }
}
