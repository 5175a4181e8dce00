/*
 * AssetView for one asset of an image overlay, carrying a renderer and a content type;
 * CrossfadeView stacks these as background, content and viewport layers. Because it extends
 * AssetView rather than BaseOverlayView, it keeps its own copies of the article, overlay and
 * orientation.
 */
package com.jaltevio.mingwatch.content.overlays;

import android.content.Context;

import com.jaltevio.mingwatch.content.AssetView;
import com.jaltevio.mingwatch.content.LoadPriority;
import com.jaltevio.mingwatch.content.Renderer;
import com.jaltevio.mingwatch.foliomodel.Asset;
import com.jaltevio.mingwatch.foliomodel.ImageOverlay;
import com.jaltevio.mingwatch.model.Article;
import com.jaltevio.mingwatch.model.Orientation;

/**
 * Shows one asset of an image overlay.
 */
public class ImageOverlayView extends AssetView {

    private final Article _article;
    private final ImageOverlay _overlay;
    private final Orientation _orientation;

    public ImageOverlayView(Context context, Article article, ImageOverlay overlay, Asset asset,
                            Orientation orientation, Renderer renderer, LoadPriority.ContentType contentType) {
        super(context, renderer, asset, contentType);
        _article = article;
        _overlay = overlay;
        _orientation = orientation;
    }
}
