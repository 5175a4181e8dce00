package com.jaltevio.mingwatch.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Upgrades the application database. No schema before the current version is kept, so an upgrade
 * drops the app's tables, and {@link PersistenceManager#createDao} makes them again when they are
 * next used.
 */
@Singleton
public class UpgradeHelper {

    @Inject
    public UpgradeHelper() {
    }

    public void upgradeDatabase(SQLiteDatabase database, int oldVersion, int newVersion) {
        List<String> tables = new ArrayList<String>();
        Cursor cursor = database.rawQuery(
                "SELECT name FROM sqlite_master WHERE type = ? AND name != ? AND name NOT GLOB ?",
                new String[] {"table", "android_metadata", "sqlite_*"});
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String table : tables) {
            database.execSQL("DROP TABLE \"" + table.replace("\"", "\"\"") + "\"");
        }
    }
}
