/*
 * Callback for page events carrying a type, a position and a consumed flag.
 */
package com.jaltevio.mingwatch.content.overlays.web;

public interface JavascriptEventHandler
{
    void onJSEvent(String type, int x, int y, boolean consumed);
}
