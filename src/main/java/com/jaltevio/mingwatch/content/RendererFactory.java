/*
 * Injectable singleton that wraps an article and an asset in a Renderer. rendererForAsset fixes
 * both flags to false, while rendererForPdfAsset takes them from the caller and accepts only a
 * PdfAsset.
 */
package com.jaltevio.mingwatch.content;

import com.jaltevio.mingwatch.foliomodel.Asset;
import com.jaltevio.mingwatch.foliomodel.PdfAsset;
import com.jaltevio.mingwatch.model.Article;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the renderers of assets.
 */
@Singleton
public class RendererFactory {

    @Inject
    public RendererFactory() {
    }

    public Renderer rendererForAsset(Article article, Asset asset) {
        return new Renderer(article, asset, false, false);
    }

    public Renderer rendererForPdfAsset(Article article, PdfAsset asset, boolean overlay, boolean viewport) {
        return new Renderer(article, asset, overlay, viewport);
    }
}
