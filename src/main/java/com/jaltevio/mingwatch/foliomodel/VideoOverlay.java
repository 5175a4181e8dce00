/*
 * Overlay subtype that adds no fields of its own.
 */
package com.jaltevio.mingwatch.foliomodel;

public class VideoOverlay extends Overlay {
}
