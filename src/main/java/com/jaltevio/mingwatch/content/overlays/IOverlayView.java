/*
 * BaseOverlayView's getters satisfy this interface, so the button, multi-state and video views
 * implement it without adding methods.
 */
package com.jaltevio.mingwatch.content.overlays;

import com.jaltevio.mingwatch.foliomodel.Overlay;
import com.jaltevio.mingwatch.model.Article;

/**
 * An overlay's view, which knows its article and overlay.
 */
public interface IOverlayView {

    Article getArticle();

    Overlay getData();
}
