/*
 * Checks on the app's real Dagger graph that DAO reads go through ModelObjectCache. A fresh read
 * is a new object, injected and post-constructed once. A cached object comes back as is, with no
 * further post-construction. An object stored with silentPut comes back without injection or
 * post-construction.
 */
package com.jaltevio.mingwatch.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.j256.ormlite.dao.Dao;
import com.jaltevio.mingwatch.MainApplication;
import com.jaltevio.mingwatch.TestApplication;

import dagger.ObjectGraph;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class PersistenceManagerTest {

    @Test
    public void storesAndReadsBackThroughTheModelObjectCache() throws Exception {
        ObjectGraph graph = MainApplication.getApplication().getApplicationGraph();
        PersistenceManager persistenceManager = graph.get(PersistenceManager.class);
        Dao<Note, String> dao = persistenceManager.createDao(Note.class);
        // Calling createDao again for the same class must not throw.
        persistenceManager.createDao(Note.class);

        Note stored = new Note("n1", "hello");
        dao.create(stored);
        ModelObjectCache cache = graph.get(ModelObjectCache.class);
        // Emptied so that the query below must build a new object from the row; assertNotSame
        // checks it is not the stored instance.
        cache.clearAll();

        Note read = dao.queryForId("n1");
        assertNotSame(stored, read);
        assertEquals("hello", read.text);
        assertSame(MainApplication.getApplication(), read.context);
        assertEquals(1, read.postConstructions);

        cache.put(Note.class, "n1", read);
        assertSame(read, dao.queryForId("n1"));
        assertEquals(1, read.postConstructions);

        Note silent = new Note("n1", "quiet");
        cache.silentPut(Note.class, "n1", silent);
        assertSame(silent, dao.queryForId("n1"));
        assertNull(silent.context);
        assertEquals(0, silent.postConstructions);
    }
}
