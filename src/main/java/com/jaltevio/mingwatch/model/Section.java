package com.jaltevio.mingwatch.model;

import android.content.Context;

import javax.inject.Inject;

public class Section {

    /**
     * A static injection target of the application graph; Dagger needs at least one field to set.
     */
    @Inject
    static Context _context;
}
