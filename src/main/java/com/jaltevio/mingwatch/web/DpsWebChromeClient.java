package com.jaltevio.mingwatch.web;

import android.webkit.WebChromeClient;

/**
 * The chrome client of the app's web views.
 */
public class DpsWebChromeClient extends WebChromeClient {
}
