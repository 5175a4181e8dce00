/*
 * Button overlay data: the id set in the constructor, click bindings, and normal and down assets
 * for each orientation. The bindings list starts empty and, being final, is never replaced.
 */
package com.jaltevio.mingwatch.foliomodel;

import java.util.ArrayList;
import java.util.List;

public class ButtonOverlay extends Overlay {

    public final List<OnEventOverlayBinding> bindings = new ArrayList<OnEventOverlayBinding>();
    public Asset portraitNormalAsset;
    public Asset landscapeNormalAsset;
    public Asset portraitDownAsset;
    public Asset landscapeDownAsset;

    public ButtonOverlay(String id) {
        this.id = id;
    }
}
