// Stand-in for the PDF library, which can't be had here: the app only creates it with its
// context, so it keeps that context and renders nothing.
package com.adobe.reader;

import android.content.Context;

public class PdfLibrary {

    private final Context _context;

    public PdfLibrary(Context context) {
        _context = context;
    }
}
