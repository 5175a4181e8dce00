/*
 * Base FrameLayout for content views, which acts as its own view. Each subclass must assign the
 * protected _lifecycleDelegate in its constructor, because getLifecycleDelegate returns whatever
 * is stored, and that is null if nothing was set.
 */
package com.jaltevio.mingwatch.content;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.jaltevio.mingwatch.content.delegates.IContentLifecycle;

/**
 * A view that is content, driven by the lifecycle delegate its subclass sets.
 */
public abstract class BaseContentView extends FrameLayout implements IContent {

    protected IContentLifecycle _lifecycleDelegate;

    protected BaseContentView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public IContentLifecycle getLifecycleDelegate() {
        return _lifecycleDelegate;
    }

    @Override
    public int getMemoryEstimate(IContentLifecycle.LifecycleState lifecycleState) {
        // Nothing is drawn, so nothing is held.
        return 0;
    }

    /**
     * Always returns false, so IContent callers see every layer type as not applied.
     */
    @Override
    public boolean setLayerType(int layerType) {
        return false;
    }
}
