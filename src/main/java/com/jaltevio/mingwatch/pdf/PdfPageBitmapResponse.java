/*
 * Result of one page render: status, page number, reference-counted bitmap and crop box.
 */
package com.jaltevio.mingwatch.pdf;

import android.graphics.Rect;

import com.jaltevio.mingwatch.image.RefCountedPdfBitmap;

public class PdfPageBitmapResponse {
    
    public int status = -1;
    public int pageNum = -1;
    public RefCountedPdfBitmap refPdfBitmap = null;
    public Rect cropBox = null;
}
