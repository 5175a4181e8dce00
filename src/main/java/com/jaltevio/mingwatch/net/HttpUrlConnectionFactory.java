/*
 * Opens an HttpURLConnection for a URL string, logging any failure under the network category and
 * returning null instead of throwing. Dagger provides it as a singleton through the empty
 * constructor.
 */
package com.jaltevio.mingwatch.net;

import com.jaltevio.mingwatch.debug.log.DpsLog;
import com.jaltevio.mingwatch.debug.log.DpsLogCategory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Provides access to HttpURLConnection objects; returns null if the connection cannot be opened.
 */
@Singleton
public class HttpUrlConnectionFactory {

    @Inject
    public HttpUrlConnectionFactory() {}

    public HttpURLConnection createConnection(String urlString) {
        HttpURLConnection uc = null;
        try {
            URL url = new URL(urlString);
            // openConnection only creates the connection object; no network traffic happens until
            // the caller connects or reads from it.
            uc = (HttpURLConnection) url.openConnection();
        } catch(MalformedURLException e) {
            DpsLog.e(DpsLogCategory.NETWORK, e);
        }
        catch (IOException e) {
            DpsLog.e(DpsLogCategory.NETWORK, e);
        }
        // Null if the URL was malformed or the connection could not be opened, so callers must
        // check.
        return uc;
    }
    
}
