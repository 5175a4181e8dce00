/*
 * Controls navigation and script injection for WebOverlayView pages. Links whose URI cannot be
 * resolved are blocked. For every page except RESET_URL, a bridge script from the app assets is
 * run when loading starts and a second one when loading finishes, after which the view is told to
 * show itself. NetworkUtils is obtained by injecting the client from the application graph in its
 * constructor.
 */
package com.jaltevio.mingwatch.content.overlays.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.common.base.Charsets;
import com.google.common.io.CharStreams;
import com.google.common.io.Closer;
import com.jaltevio.mingwatch.MainApplication;
import com.jaltevio.mingwatch.debug.log.DpsLog;
import com.jaltevio.mingwatch.debug.log.DpsLogCategory;
import com.jaltevio.mingwatch.utils.NetworkUtils;
import com.jaltevio.mingwatch.utils.UriUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;

public class WebOverlayViewClient extends WebViewClient
{
	private static final String EVENT_BRIDGE_JS_LOCATION = "webview/adobe_event_bridge.js";
	private static final String NEW_WINDOWS_JS_LOCATION = "webview/adobedps_new_windows.js";

	@Inject
	NetworkUtils 						_networkUtils;
	
	public WebOverlayViewClient(){
		MainApplication application = (MainApplication)MainApplication.getAppContext();
		application.getApplicationGraph().inject(this);
	}

	/**
	 * Prevent loading links that do not go anywhere.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url)
	{
		// if we can't resolve the uri, the WebView does not load it
		return !UriUtils.isResolvableUri(Uri.parse(url), _networkUtils);
	}

	@Override
	public void onPageStarted(WebView webView, String url, Bitmap pFavicon)
	{
		// The blank reset page gets no scripts.
		if (!url.equals(WebOverlayView.RESET_URL))
		{
            DpsLog.d(DpsLogCategory.WEBVIEW, "onPageStarted for url: %s", url);
			injectJavascriptAsset(webView, EVENT_BRIDGE_JS_LOCATION);
		}
	}

	@Override
	public void onPageFinished(WebView webView, String url)
	{
        DpsLog.d(DpsLogCategory.WEBVIEW, "onPageFinished for url: %s", url);
		// Skipping the reset page keeps unloadContent's blank page invisible. The cast below
		// requires that this client is only attached to WebOverlayView instances.
		if (!url.equals(WebOverlayView.RESET_URL))
		{
			injectJavascriptAsset(webView, NEW_WINDOWS_JS_LOCATION);
			((WebOverlayView)webView).onPageFinished();
		}
	}

	private void injectDebugScript(WebView web, String eventBridgeJsLocation) {
    }

    /**
	 * Injects a javascript file from assets into the given WebView.
	 * @param webView the view to inject the script into
	 * @param scriptLocation the file name of the script in the assets directory
	 */
	private void injectJavascriptAsset(WebView webView, String scriptLocation)
	{
		// Closer closes the asset stream in finally even when reading fails. A read failure is
		// logged and the script is skipped, and errors while closing are ignored.
		Closer closer = Closer.create();
		try
        {
			InputStream inputStream = closer.register(webView.getContext().getAssets().open(scriptLocation));
			// The whole asset is read as UTF-8 into one string and run in the current page through
			// a javascript: URL.
			webView.loadUrl("javascript:" + CharStreams.toString(new InputStreamReader(inputStream, Charsets.UTF_8)));
		}
        catch (IOException e)
        {
            DpsLog.e(DpsLogCategory.WEBVIEW, e, "Cannot inject %s", scriptLocation);
		}
        finally
        {
			try { closer.close(); } catch (IOException ignored) { }
		}
	}
}
