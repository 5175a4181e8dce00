/*
 * Enumerates three gesture target constants: WEBVIEW, CENTRAL and UNKNOWN.
 */
package com.jaltevio.mingwatch.content.overlays.web;

public enum GestureTarget
{
    WEBVIEW,
    CENTRAL,
    UNKNOWN
}
