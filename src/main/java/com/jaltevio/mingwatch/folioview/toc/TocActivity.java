package com.jaltevio.mingwatch.folioview.toc;

public class TocActivity {
}
