/*
 * Overlay view for a scrollable frame overlay that only stores the overlay data through
 * BaseOverlayView and uses an OverlayLifecycleDelegate built without a binding service.
 */
package com.jaltevio.mingwatch.content.overlays;

import android.content.Context;

import com.jaltevio.mingwatch.foliomodel.ScrollableFrameOverlay;
import com.jaltevio.mingwatch.model.Article;
import com.jaltevio.mingwatch.model.Orientation;

/**
 * The view of a scrollable frame overlay.
 */
public class ScrollableFrameOverlayView extends BaseOverlayView {

    public ScrollableFrameOverlayView(Context context, Article article, ScrollableFrameOverlay overlay,
                                      Orientation orientation) {
        super(context, article, overlay, orientation);
        _lifecycleDelegate = new OverlayLifecycleDelegate(this);
    }
}
