/*
 * Turns mousedown and mouseup events reported from page script into native touch delivery. When
 * the page consumed neither the press nor the release, it sends the cached down and up
 * MotionEvents to the central gesture detector. Each gesture's flags are cleared on mouseup.
 * Delivery is posted to the main looper, and each event is recycled after use.
 */
package com.jaltevio.mingwatch.content.overlays.web;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.jaltevio.mingwatch.MainApplication;
import com.jaltevio.mingwatch.content.overlays.MotionEventCache;
import com.jaltevio.mingwatch.debug.log.DpsLog;
import com.jaltevio.mingwatch.debug.log.DpsLogCategory;
import com.jaltevio.mingwatch.folioview.gesture.FolioViewGestureDetector;

import javax.inject.Inject;

public class JavascriptEventToViewerGesture implements JavascriptEventHandler
{
    private final MotionEventCache _eventCache;
    /**
     * Cleared after every mouseup; while it is false, the cached down event is replayed first.
     */
    private boolean _downEventSent = false;
    /**
     * Latches a consumed mousedown until the next mouseup.
     */
    private boolean _jsConsumed = false;

    @Inject FolioViewGestureDetector _centralGestureDetector;

    JavascriptEventToViewerGesture(MotionEventCache eventCache)
    {
        // Injection runs first, so _centralGestureDetector is set before any event arrives.
        MainApplication.getApplication().getApplicationGraph().inject(this);

        _eventCache = eventCache;
    }

    @Override
    public void onJSEvent(String type, int x, int y, boolean consumed)
    {
        // An unconsumed mousedown changes nothing, and a consumed one latches _jsConsumed.
        if ("mousedown".equals(type))
        {
            if (consumed)
            {
                _jsConsumed = true;
            }
        }

        if ("mouseup".equals(type))
        {
            DpsLog.d(DpsLogCategory.JS_BRIDGE, "Handling mouseup so resetting. consumed? %s", consumed);
            // Example: mousedown consumed=true, then mouseup consumed=false sends nothing, because
            // the latch still blocks it.
            if (!consumed && !_jsConsumed)
            {
                if (!_downEventSent)
                {
                    sendTouchEvent(_eventCache.retrieveLatestDownEventForConsumption());
                }

                sendTouchEvent(_eventCache.retrieveLatestUpEventForConsumption());
            }

            // Both flags reset whether or not events were sent, so each gesture starts fresh.
            _downEventSent = false;
            _jsConsumed = false;
        }
    }

    private void sendTouchEvent(final MotionEvent event)
    {
        // The cache may return null, and a null event is skipped.
        if (event != null)
        {
            // Detector calls are moved onto the UI thread, because bridge calls arrive on another
            // thread.
            new Handler(Looper.getMainLooper()).post(new Runnable()
            {
                @Override
                public void run()
                {
                    DpsLog.d(DpsLogCategory.JS_BRIDGE, "Now sending MotionEvent[%d] w/ action=%d. [%f, %f]",
                            event.hashCode(), event.getAction(), event.getX(), event.getY());
                    _centralGestureDetector.onTouchEvent(event);
                    // The event is recycled after the detector returns, so the detector must not
                    // keep a reference to it.
                    event.recycle();
                }
            });
        }
    }
}
