/*
 * Immutable value with a package-private constructor, so code outside this package gets one from
 * RendererFactory. Both flags are false for any renderer made through rendererForAsset.
 */
package com.jaltevio.mingwatch.content;

import com.jaltevio.mingwatch.foliomodel.Asset;
import com.jaltevio.mingwatch.model.Article;

/**
 * What an asset is to be rendered from: the article, the asset and, for a PDF asset, whether it
 * renders as an overlay and whether only the viewport.
 */
public class Renderer {

    public final Article article;
    public final Asset asset;
    public final boolean overlay;
    public final boolean viewport;

    Renderer(Article article, Asset asset, boolean overlay, boolean viewport) {
        this.article = article;
        this.asset = asset;
        this.overlay = overlay;
        this.viewport = viewport;
    }
}
