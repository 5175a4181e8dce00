/*
 * Hyperlink overlay data: the target uri, a confirmation flag, and up-state and down-state asset
 * uris, all of them mutable.
 */
package com.jaltevio.mingwatch.foliomodel;

import android.net.Uri;

public class HyperlinkOverlay extends Overlay {

    public Uri uri;
    public boolean requestNavigationConfirmation;
    public Uri upStateAssetUri;
    public Uri downStateAssetUri;
}
