package com.jaltevio.mingwatch.library.operation;

import android.content.Context;

import javax.inject.Inject;

public class BaseFolioDownload {

    /**
     * A static injection target of the application graph; Dagger needs at least one field to set.
     */
    @Inject
    static Context _context;
}
