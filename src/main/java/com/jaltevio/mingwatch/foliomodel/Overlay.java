/*
 * Base of all overlay data types, with public mutable fields; OverlayBindingActionService keys
 * overlays by id and OverlayTracker logs them by id.
 */
package com.jaltevio.mingwatch.foliomodel;

import android.graphics.Rect;

/**
 * An overlay of an article: its id, its bounds in each orientation and its description.
 */
public class Overlay {

    public String id;
    public Rect portraitBounds;
    public Rect landscapeBounds;
    public String contentDescriptionForAutomation;
}
