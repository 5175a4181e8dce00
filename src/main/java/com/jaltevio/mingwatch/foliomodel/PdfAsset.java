/*
 * Asset subtype that RendererFactory.rendererForPdfAsset requires.
 */
package com.jaltevio.mingwatch.foliomodel;

public class PdfAsset extends Asset {
}
