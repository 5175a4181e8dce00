/*
 * Mutable pair used as the size of a RasterAsset; neither value is checked for range.
 */
package com.jaltevio.mingwatch.foliomodel;

/**
 * A width and height in pixels.
 */
public class Dimension {

    public int width;
    public int height;

    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
