package com.jaltevio.mingwatch.library.operation;

public interface DownloadManager {
}
