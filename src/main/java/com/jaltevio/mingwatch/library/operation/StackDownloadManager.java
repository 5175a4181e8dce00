package com.jaltevio.mingwatch.library.operation;

import com.jaltevio.mingwatch.MainApplication;

/**
 * The application's {@link DownloadManager}.
 */
public class StackDownloadManager implements DownloadManager {

    private final MainApplication _application;

    public StackDownloadManager(MainApplication application) {
        _application = application;
    }
}
