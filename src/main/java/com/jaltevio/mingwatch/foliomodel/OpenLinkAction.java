/*
 * Immutable link action held by OnEventOverlayBinding. Both fields are set once in the
 * constructor, and a null uri is not rejected.
 */
package com.jaltevio.mingwatch.foliomodel;

import android.net.Uri;

/**
 * Opens a uri, asking the reader first when requestNavigationConfirmation is set.
 */
public class OpenLinkAction {

    public final Uri uri;
    public final boolean requestNavigationConfirmation;

    public OpenLinkAction(Uri uri, boolean requestNavigationConfirmation) {
        this.uri = uri;
        this.requestNavigationConfirmation = requestNavigationConfirmation;
    }
}
