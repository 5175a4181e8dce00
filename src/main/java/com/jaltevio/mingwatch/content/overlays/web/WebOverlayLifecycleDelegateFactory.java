/*
 * Singleton factory that builds lifecycle delegates, one per web overlay view.
 */
package com.jaltevio.mingwatch.content.overlays.web;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Constructs {@link WebOverlayLifecycleDelegate} objects.
 */
@Singleton
public class WebOverlayLifecycleDelegateFactory
{
    /**
     * An empty injectable constructor, so Dagger can create the factory.
     */
    @Inject
    public WebOverlayLifecycleDelegateFactory()
    {
    }

    /**
     * Creates a new instance of {@link WebOverlayLifecycleDelegate}.
     *
     * @param webOverlayView the web overlay view
     * @return {@link WebOverlayLifecycleDelegate}
     */
    public WebOverlayLifecycleDelegate createWebOverlayLifecycleDelegate(
        WebOverlayView webOverlayView,
        boolean shouldAutoStart,
        int autoStartDelay,
        Executor lifecycleExecutor)
    {
        // Every call returns a new delegate; nothing is cached or shared between views.
        return new WebOverlayLifecycleDelegate(
            webOverlayView,
            shouldAutoStart,
            autoStartDelay,
            lifecycleExecutor);
    }
}
