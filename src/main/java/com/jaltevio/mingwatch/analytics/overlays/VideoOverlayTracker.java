/*
 * Declares VideoOverlayTracker, a public class with no members of its own.
 */
package com.jaltevio.mingwatch.analytics.overlays;

public class VideoOverlayTracker {
}
