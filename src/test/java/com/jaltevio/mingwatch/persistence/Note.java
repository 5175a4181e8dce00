/*
 * Test entity whose id and text map to columns while the injected context and the counter do not;
 * shouldPostConstruct always says yes, and each postConstruct call adds one.
 */
package com.jaltevio.mingwatch.persistence;

import android.content.Context;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import javax.inject.Inject;

/**
 * An entity of the tests, counting its post-constructions.
 */
@DatabaseTable
public class Note implements PostConstruct {
    @DatabaseField(id = true) String id;
    @DatabaseField String text;
    @Inject Context context;
    int postConstructions;

    /**
     * ORMLite builds loaded rows through this no-argument constructor.
     */
    Note() {
    }

    Note(String id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public boolean shouldPostConstruct() {
        return true;
    }

    @Override
    public void postConstruct() {
        postConstructions++;
    }
}
