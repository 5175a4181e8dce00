package com.jaltevio.mingwatch.folioview.gesture;

import android.view.GestureDetector;

/**
 * A view with its own double-tap listener.
 */
public interface HasOnDoubleTapListener {

    GestureDetector.OnDoubleTapListener getOnDoubleTapListener();
}
