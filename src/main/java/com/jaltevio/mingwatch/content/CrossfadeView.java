/*
 * Stacks up to three ImageOverlayViews in one FrameLayout, where later children draw on top, and
 * drives them all with a ContentLifecycleDelegate of the given content type.
 */
package com.jaltevio.mingwatch.content;

import android.content.Context;

import com.jaltevio.mingwatch.content.delegates.ContentLifecycleDelegate;
import com.jaltevio.mingwatch.content.overlays.ImageOverlayView;

/**
 * Holds the layers of one piece of content as its children, bottom first: the background when
 * there is one, the content, then the viewport.
 */
public class CrossfadeView extends BaseContentView {

    public CrossfadeView(Context context, LoadPriority.ContentType contentType, ImageOverlayView background,
                         ImageOverlayView content, ImageOverlayView viewport) {
        super(context);
        // Only the background is optional, so with no background the view has two children instead
        // of three.
        if (background != null) {
            addView(background);
        }
        addView(content);
        addView(viewport);
        _lifecycleDelegate = new ContentLifecycleDelegate(this, contentType);
    }
}
