/*
 * MultiStateOverlayView makes one child view for each entry of states, in list order.
 */
package com.jaltevio.mingwatch.foliomodel;

import java.util.ArrayList;
import java.util.List;

/**
 * An overlay that shows one of its states at a time.
 */
public class MultiStateOverlay extends Overlay {

    public final List<State> states = new ArrayList<State>();

    public static class State {
    }
}
