/*
 * Contract between content and the code that lays it out. BaseContentView fulfils it by returning
 * itself as the view, together with a delegate that tracks the lifecycle state.
 */
package com.jaltevio.mingwatch.content;

import android.view.View;

import com.jaltevio.mingwatch.content.delegates.IContentLifecycle;

/**
 * A piece of content shown in an article: its view and what drives its lifecycle.
 */
public interface IContent {

    View getView();

    IContentLifecycle getLifecycleDelegate();

    int getMemoryEstimate(IContentLifecycle.LifecycleState lifecycleState);

    /**
     * @return whether the layer type was applied
     */
    boolean setLayerType(int layerType);
}
