package com.jaltevio.mingwatch.model;

public enum Orientation {
    PORTRAIT,
    LANDSCAPE
}
