package com.igexin.push.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.igexin.b.a.b.e;
import com.igexin.push.core.d_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbUpgradeTaskTest {

    /**
     * True when sqlite_master holds a table of that name.
     */
    private static boolean hasTable(SQLiteDatabase db, String name) {
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{name})) {
            return cursor.moveToFirst();
        }
    }

    @Test
    public void upgradeSetsVersionFiveAppliesTasksAndHandsOn() throws Exception {
        SQLiteDatabase db = d_2.a.a().j_2.getWritableDatabase();
        // Starting at 3 means the expected 5 afterwards shows that the upgrade wrote the version.
        db.setVersion(3);
        List<String> calls = new ArrayList<>();
        DbUpgradeTask upgrade = new DbUpgradeTask();
        for (String table : new String[]{"runtime", "message"}) {
            upgrade.addTask(new com.igexin.push.core.e.a() {
                @Override
                public void a(SQLiteDatabase database) {
                    database.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY, value TEXT)");
                    calls.add("a:" + table);
                }

                @Override
                public void b(SQLiteDatabase database) {
                    calls.add("b:" + table);
                }
            });
        }
        // This is queued on the task manager before the upgrade. The expected list needs it to run
        // after both table tasks.
        e.a().a(new c() {
            @Override
            public void b_() {
                calls.add("queued");
            }
        });

        upgrade.b_();

        assertEquals(5, db.getVersion());
        assertTrue(hasTable(db, "runtime") && hasTable(db, "message"));
        // Each task's a() runs in the order added, and b() never runs.
        assertEquals(List.of("a:runtime", "a:message", "queued"), calls);
    }
}
