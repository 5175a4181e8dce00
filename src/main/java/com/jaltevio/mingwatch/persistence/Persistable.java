package com.jaltevio.mingwatch.persistence;

import java.sql.SQLException;

/**
 * Objects that can be persisted to local storage.
 */
public interface Persistable {
    /**
     * Persists this object to local storage.
     */
    public void persist() throws SQLException;

    /**
     * Removes this object from local storage.
     */
    public void unpersist() throws SQLException;
}
