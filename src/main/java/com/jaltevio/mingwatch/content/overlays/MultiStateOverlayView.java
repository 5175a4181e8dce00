/*
 * Builds a multi-state overlay view by asking OverlayFactory for one child view per state, in the
 * order of overlay.states, and then installs an OverlayLifecycleDelegate with the binding service.
 * All the state views share a single OverlayTracker of type MULTISTATE, so starts and stops from
 * any state go through the same started flag.
 */
package com.jaltevio.mingwatch.content.overlays;

import android.content.Context;

import com.jaltevio.mingwatch.analytics.overlays.OverlayTracker;
import com.jaltevio.mingwatch.content.overlays.binding.OverlayBindingActionService;
import com.jaltevio.mingwatch.foliomodel.MultiStateOverlay;
import com.jaltevio.mingwatch.foliomodel.parser.OverlayType;
import com.jaltevio.mingwatch.model.Article;
import com.jaltevio.mingwatch.model.Orientation;
import com.jaltevio.mingwatch.signal.SignalFactory;
import com.jaltevio.mingwatch.utils.ActivityLifecycleService;
import com.jaltevio.mingwatch.utils.concurrent.ThreadUtils;

/**
 * The view of a multi-state overlay: one {@link StateView} per state, as its children.
 */
public class MultiStateOverlayView extends BaseOverlayView implements IOverlayView {

    /**
     * Makes the tasks that play the states as a slideshow.
     */
    public static class PlaySlideshowTaskFactory {
    }

    public MultiStateOverlayView(Article article, MultiStateOverlay overlay, IOverlayDataStore dataStore,
                                 Context context, Orientation orientation, OverlayFactory overlayFactory,
                                 ActivityLifecycleService activityLifecycleService,
                                 PlaySlideshowTaskFactory playSlideshowTaskFactory, SignalFactory signalFactory,
                                 ThreadUtils threadUtils, OverlayBindingActionService bindingService) {
        super(context, article, overlay, orientation);
        // Created once here rather than once per state; only the child views keep a reference to
        // it.
        OverlayTracker tracker = new OverlayTracker(overlay, article, OverlayType.MULTISTATE);
        // An empty states list gives a view with no children.
        for (MultiStateOverlay.State state : overlay.states) {
            addView(overlayFactory.createStateView(context, article, state, dataStore, orientation, tracker));
        }
        _lifecycleDelegate = new OverlayLifecycleDelegate(this, bindingService);
    }
}
