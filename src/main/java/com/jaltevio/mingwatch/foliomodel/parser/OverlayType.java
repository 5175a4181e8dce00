package com.jaltevio.mingwatch.foliomodel.parser;

/**
 * The kinds of overlay that are tracked.
 */
public enum OverlayType {
    WEBVIEW,
    BUTTON,
    MULTISTATE
}
