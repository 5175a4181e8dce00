/*
 * FrameLayout for one state of a multi-state overlay. It keeps the state, returned by getState,
 * and the OverlayTracker it shares with the other states of the same overlay. Unlike the overlay
 * views, it is a plain FrameLayout rather than content, so it has no lifecycle delegate.
 */
package com.jaltevio.mingwatch.content.overlays;

import android.content.Context;
import android.widget.FrameLayout;

import com.jaltevio.mingwatch.analytics.overlays.OverlayTracker;
import com.jaltevio.mingwatch.folioview.controller.FolioViewUtils;
import com.jaltevio.mingwatch.foliomodel.MultiStateOverlay;
import com.jaltevio.mingwatch.model.Article;
import com.jaltevio.mingwatch.model.Orientation;
import com.jaltevio.mingwatch.utils.concurrent.ThreadUtils;

/**
 * The view of one state of a multi-state overlay.
 */
public class StateView extends FrameLayout {

    private final MultiStateOverlay.State _state;
    private final OverlayTracker _tracker;

    public StateView(Context context, Article article, MultiStateOverlay.State state, IOverlayDataStore dataStore,
                     Orientation orientation, OverlayFactory overlayFactory, FolioViewUtils folioViewUtils,
                     ThreadUtils threadUtils, OverlayTracker tracker) {
        super(context);
        _state = state;
        _tracker = tracker;
    }

    public MultiStateOverlay.State getState() {
        return _state;
    }
}
