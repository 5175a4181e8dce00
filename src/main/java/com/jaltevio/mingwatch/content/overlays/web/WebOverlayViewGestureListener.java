/*
 * Settles the GestureTarget of a WebOverlayView on the first confirmed tap or scroll that arrives
 * while the target is UNKNOWN and user interaction is enabled. Once a target is set, or while
 * interaction is off, both callbacks return false and leave the event alone. A scroll goes to the
 * page only if the page can still move along the gesture's dominant axis in that direction.
 */
package com.jaltevio.mingwatch.content.overlays.web;

import android.view.MotionEvent;

import com.jaltevio.mingwatch.folioview.gesture.OnGestureListener;

/**
 * Decides, while a gesture's target is unknown, whether the web page or the viewer takes it: a
 * confirmed tap and a scroll the page can follow go to the page, other scrolls to the viewer.
 */
public class WebOverlayViewGestureListener extends OnGestureListener.SimpleOnGestureListener {

    private final WebOverlayView _webOverlayView;

    public WebOverlayViewGestureListener(WebOverlayView webOverlayView) {
        _webOverlayView = webOverlayView;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (!isUndecided()) {
            return false;
        }
        // The target is set before the tap is handed over, so any later event in this gesture
        // finds the target already decided.
        _webOverlayView.setGestureTarget(GestureTarget.WEBVIEW);
        _webOverlayView.consumeSingleTap();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!isUndecided()) {
            return false;
        }
        if (canPageScroll(distanceX, distanceY)) {
            _webOverlayView.setGestureTarget(GestureTarget.WEBVIEW);
            _webOverlayView.consumeDownEvent();
        } else {
            _webOverlayView.setGestureTarget(GestureTarget.CENTRAL);
        }
        return true;
    }

    private boolean isUndecided() {
        return _webOverlayView.getGestureTarget() == GestureTarget.UNKNOWN
                && _webOverlayView.isUserInteractionEnabled();
    }

    /**
     * A positive distance scrolls toward the end of the page, a negative one toward its start.
     */
    private boolean canPageScroll(float distanceX, float distanceY) {
        // Ties go to the vertical axis: for example, distanceX 5 and distanceY -5 check vertical
        // scrolling toward the start of the page.
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            return canScroll(distanceX, _webOverlayView.getHorizontalScrollOffset(),
                    _webOverlayView.getHorizontalScrollExtent(), _webOverlayView.getHorizontalScrollRange());
        }
        return canScroll(distanceY, _webOverlayView.getVerticalScrollOffset(),
                _webOverlayView.getVerticalScrollExtent(), _webOverlayView.getVerticalScrollRange());
    }

    private static boolean canScroll(float distance, int offset, int extent, int range) {
        // Example: offset 900, extent 100 and range 1000 gives 1000 < 1000, which is false, so a
        // forward scroll at the end goes to the viewer. A distance of exactly 0 is checked as a
        // backward scroll, using offset > 0.
        return distance > 0 ? offset + extent < range : offset > 0;
    }
}
