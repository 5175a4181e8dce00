package com.jaltevio.mingwatch.folioview.gesture;

/**
 * A view with its own gesture listener, which the central gesture detector hands its gestures to.
 */
public interface HasOnGestureListener {

    OnGestureListener getOnGestureListener();
}
