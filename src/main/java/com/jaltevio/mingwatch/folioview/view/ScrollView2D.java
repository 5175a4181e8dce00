package com.jaltevio.mingwatch.folioview.view;

public class ScrollView2D {
}
