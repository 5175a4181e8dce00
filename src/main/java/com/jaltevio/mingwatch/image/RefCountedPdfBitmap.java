package com.jaltevio.mingwatch.image;

public class RefCountedPdfBitmap {
}
