package com.jaltevio.mingwatch.foliomodel;

/**
 * Content an overlay shows.
 */
public class Asset {
}
