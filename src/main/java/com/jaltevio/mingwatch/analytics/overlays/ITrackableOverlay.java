/*
 * Lets views such as ButtonOverlayView hand out the OverlayTracker that records their starts and
 * stops.
 */
package com.jaltevio.mingwatch.analytics.overlays;

/**
 * An overlay whose use is tracked.
 */
public interface ITrackableOverlay {

    OverlayTracker getTracker();
}
