package com.jaltevio.mingwatch.utils;

import com.jaltevio.mingwatch.net.HttpUrlConnectionFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.http.Header;
import org.apache.http.NameValuePair;

/**
 * Prepares HTTP requests.
 */
@Singleton
public class HttpUtils {

    private final HttpUrlConnectionFactory _connectionFactory;

    @Inject
    public HttpUtils(HttpUrlConnectionFactory connectionFactory) {
        _connectionFactory = connectionFactory;
    }

    /**
     * Opens a connection to the url with the params as its query, and sends the body when there is
     * one. An ifModifiedSince of 0 sends no If-Modified-Since header.
     *
     * @return the connection, or null when it cannot be opened
     */
    public HttpURLConnection createConnection(String url, List<NameValuePair> params, String body,
                                              List<Header> headers, String contentType, String method,
                                              long ifModifiedSince) throws IOException {
        StringBuilder query = new StringBuilder();
        for (NameValuePair param : params) {
            query.append(query.length() == 0 ? '?' : '&')
                    .append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = _connectionFactory.createConnection(url + query);
        if (connection != null) {
            connection.setRequestMethod(method);
            for (Header header : headers) {
                connection.setRequestProperty(header.getName(), header.getValue());
            }
            connection.setRequestProperty("Content-Type", contentType);
            connection.setIfModifiedSince(ifModifiedSince);
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return connection;
    }

    public static boolean isHttpSuccessful(int httpResponseCode) {
        return httpResponseCode >= 200 && httpResponseCode < 300;
    }
}
