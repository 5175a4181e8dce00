/*
 * Declares a source for the latest down and up MotionEvents.
 */
package com.jaltevio.mingwatch.content.overlays;

import android.view.MotionEvent;

public interface MotionEventCache {

  MotionEvent retrieveLatestDownEventForConsumption();

  MotionEvent retrieveLatestUpEventForConsumption();
}
