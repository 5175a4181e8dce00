// Stand-in for the PDF library's application class, which can't be had here: the app only
// names it as a static injection target.
package com.adobe.reader;

import android.content.Context;

import javax.inject.Inject;

public class ARApp {

    /**
     * A static injection target of the application graph; Dagger needs at least one field to set.
     */
    @Inject
    static Context _context;
}
