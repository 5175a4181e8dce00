package com.jaltevio.mingwatch.model;

public class FolioFactory {
}
