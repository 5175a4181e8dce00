package com.jaltevio.mingwatch.content.overlays;

/**
 * Holds the data of overlays.
 */
public interface IOverlayDataStore {
}
