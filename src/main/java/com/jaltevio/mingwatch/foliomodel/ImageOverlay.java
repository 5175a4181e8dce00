/*
 * Image overlay data: an asset and a PDF thumbnail for each orientation.
 */
package com.jaltevio.mingwatch.foliomodel;

public class ImageOverlay extends Overlay {

    public Asset portraitAsset;
    public Asset landscapeAsset;
    public Asset portraitPdfThumbnail;
    public Asset landscapePdfThumbnail;
}
