/*
 * Web view overlay data: the page uri plus flags for auto-start after autoStartDelay, scaling to
 * fit, a transparent background and user interaction.
 */
package com.jaltevio.mingwatch.foliomodel;

import android.net.Uri;

public class WebviewOverlay extends Overlay {

    public Uri uri;
    public boolean autoStart;
    /**
     * In milliseconds.
     */
    public int autoStartDelay;
    public boolean scaleContentToFit;
    public boolean useTransparentBackground;
    public boolean userInteractionEnabled;
}
