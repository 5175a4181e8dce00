package com.jaltevio.mingwatch.persistence.datatypes;

import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.EnumStringType;

/**
 * Persists an enum field by its name. It names no field type of its own.
 */
public class OperationType extends EnumStringType {

    private static final OperationType SINGLETON = new OperationType();

    public static OperationType getSingleton() {
        return SINGLETON;
    }

    private OperationType() {
        super(SqlType.STRING, new Class<?>[0]);
    }
}
