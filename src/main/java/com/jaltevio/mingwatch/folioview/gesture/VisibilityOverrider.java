package com.jaltevio.mingwatch.folioview.gesture;

/**
 * A view that takes gestures as if it were visible, even while it is not shown.
 */
public interface VisibilityOverrider {

    boolean actingVisible();
}
