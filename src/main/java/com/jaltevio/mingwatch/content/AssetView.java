/*
 * Content view that keeps the renderer, asset and content type it was built with and returns them
 * through getters. The constructor sets a plain ContentLifecycleDelegate for that content type, so
 * getLifecycleDelegate is not null once construction ends.
 */
package com.jaltevio.mingwatch.content;

import android.content.Context;

import com.jaltevio.mingwatch.content.delegates.ContentLifecycleDelegate;
import com.jaltevio.mingwatch.foliomodel.Asset;

/**
 * Shows one asset through its renderer.
 */
public class AssetView extends BaseContentView {

    private final Renderer _renderer;
    private final Asset _asset;
    private final LoadPriority.ContentType _contentType;

    public AssetView(Context context, Renderer renderer, Asset asset, LoadPriority.ContentType contentType) {
        super(context);
        _renderer = renderer;
        _asset = asset;
        _contentType = contentType;
        _lifecycleDelegate = new ContentLifecycleDelegate(this, contentType);
    }

    public Renderer getRenderer() {
        return _renderer;
    }

    public Asset getAsset() {
        return _asset;
    }

    public LoadPriority.ContentType getContentType() {
        return _contentType;
    }
}
