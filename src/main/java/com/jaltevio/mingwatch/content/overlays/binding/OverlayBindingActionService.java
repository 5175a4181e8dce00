/*
 * Keeps a two-level map from article to overlay id to the view showing that overlay. All three
 * methods synchronize on the service, so registration and lookup may run on different threads. An
 * article's inner map is created on its first registration and dropped when its last overlay is
 * unregistered, so empty entries never stay behind.
 */
package com.jaltevio.mingwatch.content.overlays.binding;

import android.view.View;

import com.jaltevio.mingwatch.foliomodel.Overlay;
import com.jaltevio.mingwatch.model.Article;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The registry of the overlay views in play, by article and overlay id, for bindings to act on.
 */
@Singleton
public class OverlayBindingActionService {

    private final Map<Article, Map<String, View>> _overlayViews = new HashMap<Article, Map<String, View>>();

    @Inject
    public OverlayBindingActionService() {
    }

    public synchronized void registerOverlay(Article article, Overlay overlay, View view) {
        Map<String, View> views = _overlayViews.get(article);
        if (views == null) {
            views = new HashMap<String, View>();
            _overlayViews.put(article, views);
        }
        // Registering the same id again for the same article replaces the earlier view.
        views.put(overlay.id, view);
    }

    public synchronized void unregisterOverlay(Article article, Overlay overlay) {
        Map<String, View> views = _overlayViews.get(article);
        if (views != null) {
            views.remove(overlay.id);
            if (views.isEmpty()) {
                _overlayViews.remove(article);
            }
        }
    }

    /**
     * @return the registered view of the overlay, or null
     */
    public synchronized View getOverlayView(Article article, String overlayId) {
        Map<String, View> views = _overlayViews.get(article);
        return views == null ? null : views.get(overlayId);
    }
}
