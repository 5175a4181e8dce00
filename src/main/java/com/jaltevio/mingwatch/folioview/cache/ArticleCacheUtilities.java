package com.jaltevio.mingwatch.folioview.cache;

public class ArticleCacheUtilities {
}
