/*
 * Pairs an event type, fixed at construction and with CLICK as its only value, with an
 * OpenLinkAction that can be set later.
 */
package com.jaltevio.mingwatch.foliomodel;

/**
 * Runs its action when its event happens on the overlay.
 */
public class OnEventOverlayBinding {

    public enum Type {
        CLICK
    }

    public final Type type;
    public OpenLinkAction action;

    public OnEventOverlayBinding(Type type) {
        this.type = type;
    }
}
