package com.jaltevio.mingwatch.library.preview;

public class FolioPreviewProvider {
}
