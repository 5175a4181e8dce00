package com.jaltevio.mingwatch.persistence.datatypes;

import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.EnumStringType;

/**
 * Persists an enum field by its name. It names no field type of its own.
 */
public class FolioPartType extends EnumStringType {

    private static final FolioPartType SINGLETON = new FolioPartType();

    public static FolioPartType getSingleton() {
        return SINGLETON;
    }

    private FolioPartType() {
        super(SqlType.STRING, new Class<?>[0]);
    }
}
