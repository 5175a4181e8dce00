/*
 * Overlay subtype with no extra data, shown by ImageSequenceOverlayView.
 */
package com.jaltevio.mingwatch.foliomodel;

public class ImageSequenceOverlay extends Overlay {
}
