package com.jaltevio.mingwatch.image;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BitmapFactory {

    /**
     * A static injection target of the application graph; Dagger needs at least one field to set.
     */
    @Inject
    static Context _context;

    @Inject
    public BitmapFactory() {
    }
}
