package com.jaltevio.mingwatch.folioview.model;

import com.jaltevio.mingwatch.foliomodel.Overlay;
import com.jaltevio.mingwatch.model.Article;

/**
 * The view model of one overlay of an article.
 */
public class ContentViewModel {

    public final Overlay overlay;
    public final Article article;

    public ContentViewModel(Overlay overlay, Article article) {
        this.overlay = overlay;
        this.article = article;
    }
}
