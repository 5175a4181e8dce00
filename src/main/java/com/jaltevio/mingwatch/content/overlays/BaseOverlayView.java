/*
 * Base for overlay views that keeps the article, overlay data and orientation passed at
 * construction and exposes the first two. These getters match IOverlayView, so subclasses that
 * declare that interface need no extra code, but each subclass still has to set the lifecycle
 * delegate itself.
 */
package com.jaltevio.mingwatch.content.overlays;

import android.content.Context;

import com.jaltevio.mingwatch.content.BaseContentView;
import com.jaltevio.mingwatch.foliomodel.Overlay;
import com.jaltevio.mingwatch.model.Article;
import com.jaltevio.mingwatch.model.Orientation;

/**
 * The view of an overlay of an article, in one orientation.
 */
public abstract class BaseOverlayView extends BaseContentView {

    protected final Article _article;
    protected final Overlay _overlay;
    protected final Orientation _orientation;

    protected BaseOverlayView(Context context, Article article, Overlay overlay, Orientation orientation) {
        super(context);
        _article = article;
        _overlay = overlay;
        _orientation = orientation;
    }

    public Article getArticle() {
        return _article;
    }

    public Overlay getData() {
        return _overlay;
    }
}
