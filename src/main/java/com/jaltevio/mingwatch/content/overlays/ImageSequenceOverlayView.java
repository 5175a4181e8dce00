/*
 * Overlay view for an image sequence overlay. Its lifecycle is driven by an
 * OverlayLifecycleDelegate built from this view alone, without the binding service that the
 * button, multi-state and video views pass in.
 */
package com.jaltevio.mingwatch.content.overlays;

import android.content.Context;

import com.jaltevio.mingwatch.foliomodel.ImageSequenceOverlay;
import com.jaltevio.mingwatch.model.Article;
import com.jaltevio.mingwatch.model.Orientation;
import com.jaltevio.mingwatch.utils.BitmapUtils;

/**
 * The view of an image sequence overlay.
 */
public class ImageSequenceOverlayView extends BaseOverlayView {

    public ImageSequenceOverlayView(Article article, ImageSequenceOverlay overlay, Context context,
                                    Orientation orientation, BitmapUtils bitmapUtils) {
        super(context, article, overlay, orientation);
        _lifecycleDelegate = new OverlayLifecycleDelegate(this);
    }
}
