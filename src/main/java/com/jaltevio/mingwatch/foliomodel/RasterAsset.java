/*
 * Immutable reference to an image, although the Dimension it holds is itself mutable.
 */
package com.jaltevio.mingwatch.foliomodel;

import android.net.Uri;

/**
 * An image at a uri, of the given size.
 */
public class RasterAsset extends Asset {

    public final Uri uri;
    public final Dimension size;

    public RasterAsset(Uri uri, Dimension size) {
        this.uri = uri;
        this.size = size;
    }
}
