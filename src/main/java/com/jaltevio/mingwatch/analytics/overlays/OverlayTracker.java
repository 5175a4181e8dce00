/*
 * Records whether an overlay is running, and writes a debug line under the ANALYTICS category for
 * each start and for each stop that follows a start. The own-tracking switch silences only the log
 * lines, so trackStart still sets the started flag and isStarted stays accurate while logging is
 * off.
 */
package com.jaltevio.mingwatch.analytics.overlays;

import com.jaltevio.mingwatch.debug.log.DpsLog;
import com.jaltevio.mingwatch.debug.log.DpsLogCategory;
import com.jaltevio.mingwatch.foliomodel.Overlay;
import com.jaltevio.mingwatch.foliomodel.parser.OverlayType;
import com.jaltevio.mingwatch.model.Article;

/**
 * Tracks when an overlay starts and stops, and reports it to the log while its own tracking is
 * enabled.
 */
public class OverlayTracker {

    private final Overlay _overlay;
    private final Article _article;
    private final OverlayType _overlayType;
    /**
     * Starts on, and setOwnTrackingEnabled(false) turns off both log lines.
     */
    private boolean _ownTrackingEnabled = true;
    private boolean _started;

    public OverlayTracker(Overlay overlay, Article article, OverlayType overlayType) {
        _overlay = overlay;
        _article = article;
        _overlayType = overlayType;
    }

    public void trackStart(boolean autoStarted) {
        _started = true;
        if (_ownTrackingEnabled) {
            DpsLog.d(DpsLogCategory.ANALYTICS, "%s overlay %s started (autostart=%s)", _overlayType, _overlay.id, autoStarted);
        }
    }

    public void trackStop() {
        // Checking _started means a second trackStop in a row logs nothing, because the first one
        // already cleared the flag.
        if (_started && _ownTrackingEnabled) {
            DpsLog.d(DpsLogCategory.ANALYTICS, "%s overlay %s stopped", _overlayType, _overlay.id);
        }
        _started = false;
    }

    public void setOwnTrackingEnabled(boolean ownTrackingEnabled) {
        _ownTrackingEnabled = ownTrackingEnabled;
    }

    public boolean isOwnTrackingEnabled() {
        return _ownTrackingEnabled;
    }

    public boolean isStarted() {
        return _started;
    }
}
