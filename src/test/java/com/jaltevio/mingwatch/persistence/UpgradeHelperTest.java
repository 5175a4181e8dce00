/*
 * Writes a version-1 file under the app's database name before the app opens it, holding a note
 * row and an extra table. It then checks that creating a DAO through PersistenceManager leaves the
 * file at version 2, with the row and the extra table gone and Android's android_metadata table
 * kept.
 */
package com.jaltevio.mingwatch.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.jaltevio.mingwatch.MainApplication;
import com.jaltevio.mingwatch.TestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class UpgradeHelperTest {

    @Test
    public void openingAVersionOneDatabaseDropsTheAppsTables() throws Exception {
        Context context = MainApplication.getAppContext();
        SQLiteDatabase old = context.openOrCreateDatabase("com.jaltevio.mingwatch.db", Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE note (id VARCHAR PRIMARY KEY, text VARCHAR, retired INTEGER)");
        old.execSQL("INSERT INTO note VALUES ('n1', 'old', 1)");
        old.execSQL("CREATE TABLE retired (id INTEGER)");
        // Version 1 is below the expected version 2, so the open done by createDao has to run the
        // upgrade.
        old.setVersion(1);
        old.close();

        Dao<Note, String> dao = MainApplication.getApplication().getApplicationGraph()
                .get(PersistenceManager.class).createDao(Note.class);
        // Zero rows shows that the old note row did not survive the upgrade.
        assertEquals(0, dao.countOf());

        SQLiteDatabase upgraded = context.openOrCreateDatabase("com.jaltevio.mingwatch.db", Context.MODE_PRIVATE, null);
        assertEquals(2, upgraded.getVersion());
        assertTrue(tableExists(upgraded, "android_metadata"));
        assertFalse(tableExists(upgraded, "retired"));
        upgraded.close();
    }

    /**
     * Counts sqlite_master entries of type table with the given name; a count of exactly 1 means
     * the table exists.
     */
    private static boolean tableExists(SQLiteDatabase database, String table) {
        return DatabaseUtils.queryNumEntries(database, "sqlite_master", "type = ? AND name = ?",
                new String[] {"table", table}) == 1;
    }
}
