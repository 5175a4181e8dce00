package com.jaltevio.mingwatch.persistence;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Provides access to persistence layer objects.
 */
@Singleton
public class PersistenceManager {

    @Inject
    ModelObjectCache _modelObjectCache;
    
    @Inject
    ApplicationOpenHelper _helper;
    
    @Inject
    public PersistenceManager() {}
    
    /**
     * This method will create a {@link Dao} object, create the table if it is
     * not created and apply our model object cache.
     */
    public <T, ID> Dao<T, ID> createDao(Class<T> dataClass, Class<ID> idClass)
        throws SQLException {
        // Every DAO uses the single helper's connection source.
        ConnectionSource connSrc = _helper.getConnectionSource();

        // Does nothing if the table exists, so repeated calls for the same class are harmless.
        TableUtils.createTableIfNotExists(connSrc, dataClass);
        Dao<T, ID> dao = DaoManager.createDao(connSrc, dataClass);

        // All DAOs share the one injected cache, so loaded objects go through ModelObjectCache.put
        // and its injection.
        dao.setObjectCache(_modelObjectCache);
        return dao;
    }

    /**
     * This method will create a {@link Dao} object, create the table if it is
     * not created and apply our model object cache. The ID class is String.
     */
    public <T> Dao<T, String> createDao(Class<T> dataClass) throws SQLException {
        // Shorthand for entities whose id type is String.
        return createDao(dataClass, String.class);
    }
    
}
