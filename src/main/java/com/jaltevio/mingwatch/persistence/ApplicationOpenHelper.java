package com.jaltevio.mingwatch.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.field.DataPersisterManager;
import com.j256.ormlite.support.ConnectionSource;
import com.jaltevio.mingwatch.R;
import com.jaltevio.mingwatch.persistence.datatypes.FolioPartType;
import com.jaltevio.mingwatch.persistence.datatypes.OperationType;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * OrmLite open helper for the application database.
 */
@Singleton
public class ApplicationOpenHelper extends OrmLiteSqliteOpenHelper {
    /**
     * Number of instances. Should be one.
     */
    private static final AtomicInteger _instanceCount = new AtomicInteger(0);

    /**
     * Version number of the SQLite database contained on this device. Used to
     * determine if a schema upgrade is required.
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * Filename for the SQLite database
     */
    private static final String DATABASE_NAME = "com.jaltevio.mingwatch.db";

    /*
     * The upgrade helper used for schema/data upgrades.
     */
    @Inject
    UpgradeHelper _upgradeHelper;

    /**
     * Dagger must build this helper exactly once. A second construction throws after the
     * superclass constructor has already run.
     */
    @Inject
    public ApplicationOpenHelper(Context ctx) {
        super(ctx, DATABASE_NAME, null, DATABASE_VERSION, R.raw.ormlite_config);

        // The counter is rolled back before throwing, so a failed attempt still leaves the count
        // at 1.
        if (_instanceCount.incrementAndGet() != 1)
        {
            _instanceCount.decrementAndGet();
            throw new IllegalStateException("Only one instance of ApplicationOpenHelper should exist. Use Dagger Injection!");
        }
        
        // Register our custom DataPersisters
        DataPersisterManager.registerDataPersisters(FolioPartType.getSingleton());
        // Custom field types are registered at construction, so they exist before DAOs built on
        // this helper's connection source map those fields.
        DataPersisterManager.registerDataPersisters(OperationType.getSingleton());
        
    }

    /**
     * Nothing is created here.
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connSource) {
        
    }

    /**
     * Called when the database should be updated (upgraded).
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // _upgradeHelper is set by field injection after construction. OrmLite calls onUpgrade
        // only once the database is opened, not from the constructor.
        _upgradeHelper.upgradeDatabase(database, oldVersion, newVersion);
    }

}
