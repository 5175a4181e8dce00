/*
 * Button overlay view that creates an OverlayTracker of type BUTTON for its overlay and hands it
 * out through ITrackableOverlay. It also installs an OverlayLifecycleDelegate built from this view
 * and the binding service.
 */
package com.jaltevio.mingwatch.content.overlays;

import android.content.Context;

import com.jaltevio.mingwatch.analytics.overlays.ITrackableOverlay;
import com.jaltevio.mingwatch.analytics.overlays.OverlayTracker;
import com.jaltevio.mingwatch.content.RendererFactory;
import com.jaltevio.mingwatch.content.overlays.binding.OverlayBindingActionService;
import com.jaltevio.mingwatch.foliomodel.ButtonOverlay;
import com.jaltevio.mingwatch.foliomodel.parser.OverlayType;
import com.jaltevio.mingwatch.model.Article;
import com.jaltevio.mingwatch.model.Orientation;
import com.jaltevio.mingwatch.signal.SignalFactory;
import com.jaltevio.mingwatch.utils.BitmapUtils;
import com.jaltevio.mingwatch.utils.concurrent.ThreadUtils;

/**
 * The view of a button overlay.
 */
public class ButtonOverlayView extends BaseOverlayView implements IOverlayView, ITrackableOverlay {

    private final OverlayTracker _tracker;

    public ButtonOverlayView(Article article, ButtonOverlay overlay, IOverlayDataStore dataStore, Context context,
                             Orientation orientation, OverlayBindingActionService bindingService,
                             RendererFactory rendererFactory, SignalFactory signalFactory, ThreadUtils threadUtils,
                             BitmapUtils bitmapUtils) {
        // The ButtonOverlay is stored as the base Overlay, so getData returns it under that type
        // and callers must cast to reach the bindings or the button assets.
        super(context, article, overlay, orientation);
        // One tracker is created per view, together with the view, so getTracker returns the same
        // instance for the whole life of the view.
        _tracker = new OverlayTracker(overlay, article, OverlayType.BUTTON);
        _lifecycleDelegate = new OverlayLifecycleDelegate(this, bindingService);
    }

    @Override
    public OverlayTracker getTracker() {
        return _tracker;
    }
}
