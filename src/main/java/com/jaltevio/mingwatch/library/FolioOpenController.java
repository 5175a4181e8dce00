package com.jaltevio.mingwatch.library;

public class FolioOpenController {
}
