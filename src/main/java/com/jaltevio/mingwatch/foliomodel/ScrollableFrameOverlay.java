/*
 * Overlay subtype with no extra data, shown by ScrollableFrameOverlayView.
 */
package com.jaltevio.mingwatch.foliomodel;

public class ScrollableFrameOverlay extends Overlay {
}
