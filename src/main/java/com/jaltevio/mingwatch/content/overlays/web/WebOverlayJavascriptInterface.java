/*
 * Bridge object exposed to page script with two entry points. openInNewWindow routes a URL by its
 * scheme. navto and goto URLs go to the navigation controller on the main looper. file URLs go
 * through a chain of view intents, and other schemes go to the external intent handler with
 * analytics. jsEvent forwards page pointer events to the handler given at construction.
 */
package com.jaltevio.mingwatch.content.overlays.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.google.common.base.Strings;
import com.jaltevio.mingwatch.MainApplication;
import com.jaltevio.mingwatch.debug.log.DpsLog;
import com.jaltevio.mingwatch.debug.log.DpsLogCategory;
import com.jaltevio.mingwatch.foliomodel.parser.OverlayType;
import com.jaltevio.mingwatch.folioview.controller.NavigationController;
import com.jaltevio.mingwatch.utils.ExternalIntentHandler;

import javax.inject.Inject;

public class WebOverlayJavascriptInterface
{
    /**
     * Required: the constructor rejects null, so calls made later never need a null check.
     */
    private JavascriptEventHandler _handler;
    /**
     * Passed along with analytics for non-special schemes and may be null.
     */
    private String _webOverlayId;

    @Inject NavigationController _navigationController;
    @Inject ExternalIntentHandler _externalIntentHandler;

    private static final String SCHEME_NAVTO = "navto";
    private static final String SCHEME_GOTO = "goto";
    private static final String SCHEME_FILE = "file";

    WebOverlayJavascriptInterface(JavascriptEventHandler handler, String webOverlayId)
    {
        // Injection runs before the null check, so it happens even when construction then throws.
        MainApplication.getApplication().getApplicationGraph().inject(this);

        if (handler == null)
        {
            throw new IllegalArgumentException("Handler cannot be null.");
        }

        _handler = handler;
        _webOverlayId = webOverlayId;
    }

    /**
     * Opens the given url. navto and goto urls are handed to the navigation controller,
     * file urls to a browser, anything else to the external intent handler.
     *
     * @param url the url to open
     */
    @JavascriptInterface
    public void openInNewWindow(String url)
    {
        // Null or empty URLs are ignored silently.
        if (!Strings.isNullOrEmpty(url))
        {
            DpsLog.d(DpsLogCategory.WEBVIEW, "Attempt open in new window: %s", url);
            final Uri uri = Uri.parse(url);

            // Comparisons ignore case. A URL without a scheme has a null getScheme, which matches
            // none of the branches and falls to the final else.
            if (SCHEME_NAVTO.equalsIgnoreCase(uri.getScheme()))
            {
                // Bridge methods run off the UI thread, so navigation is posted to the main
                // looper.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        _navigationController.handleNavToUri(uri);
                    }
                });
            }
            else if (SCHEME_GOTO.equalsIgnoreCase(uri.getScheme()))
            {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        _navigationController.handleGoToUri(uri);
                    }
                });
            }
            else if (SCHEME_FILE.equalsIgnoreCase(uri.getScheme()))
            {
                // try Chrome first
                Intent chromeIntent = new Intent(Intent.ACTION_VIEW);
                // The three intents are tried in order, stopping at the first that the handler
                // accepts.
                chromeIntent.setDataAndType(uri, "multipart/related");
                chromeIntent.setClassName("com.android.chrome", "com.android.chrome.Main");

                // then the stock browser
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setDataAndType(uri, "text/html");
                browserIntent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");

                // then any browsable activity
                Intent browsableIntent = new Intent(Intent.ACTION_VIEW);
                browsableIntent.setDataAndType(uri, "text/html");
                browsableIntent.addCategory(Intent.CATEGORY_BROWSABLE);

                // The && chain short-circuits, so later intents are tried only if earlier ones
                // fail. It logs an error only when all three fail.
                if (!_externalIntentHandler.handleIntent(chromeIntent)
                    && !_externalIntentHandler.handleIntent(browserIntent)
                    && !_externalIntentHandler.handleIntent(browsableIntent))
                {
                    DpsLog.e(DpsLogCategory.WEBVIEW, "No available activity for %s", url);
                }
            }
            else
            {
                // Carries the overlay id and the WEBVIEW type, and logs an error when nothing
                // handles the URI.
                if (!_externalIntentHandler.handleUriWithAnalytics(uri, _webOverlayId, OverlayType.WEBVIEW))
                {
                    DpsLog.e(DpsLogCategory.WEBVIEW, "No available activity for %s", url);
                }
            }
        }
    }

    /**
     * Called from page script with the pointer type, coordinates and whether the page consumed the
     * event.
     */
    @JavascriptInterface
    public void jsEvent(String type, int x, int y, boolean consumed)
    {
        DpsLog.d(DpsLogCategory.JS_BRIDGE, "received event! Type: [%s], Position: [%d, %d], consumed: %s", type, x, y, consumed);
        // The handler runs on the bridge thread, so it must post its own UI work.
        _handler.onJSEvent(type, x, y, consumed);
    }
}
