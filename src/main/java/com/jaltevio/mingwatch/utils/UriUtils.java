package com.jaltevio.mingwatch.utils;

import android.net.Uri;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Uri helpers.
 */
public final class UriUtils {

    private static final List<String> WEB_SCHEMES = Arrays.asList("http", "https");
    private static final List<String> LOCAL_SCHEMES = Arrays.asList("file", "content", "data", "about", "javascript");

    private UriUtils() {
    }

    /**
     * @return whether a web view can load the uri: web uris only while online, local ones always,
     *         and no other scheme (such as the viewer's navto and goto)
     */
    public static boolean isResolvableUri(Uri uri, NetworkUtils networkUtils) {
        if (uri == null || uri.getScheme() == null) {
            return false;
        }
        String scheme = uri.getScheme().toLowerCase(Locale.US);
        if (WEB_SCHEMES.contains(scheme)) {
            return networkUtils.isOnline();
        }
        return LOCAL_SCHEMES.contains(scheme);
    }
}
