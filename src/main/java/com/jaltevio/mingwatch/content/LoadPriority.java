/*
 * Only holds ContentType, whose values AssetView and CrossfadeView pass on to their lifecycle
 * delegates.
 */
package com.jaltevio.mingwatch.content;

/**
 * Load priorities of content.
 */
public class LoadPriority {

    /**
     * The kinds of content, by the layer they fill.
     */
    public enum ContentType {
        OVERLAY,
        OVERLAY_BACKGROUND,
        OVERLAY_VIEWPORT
    }
}
