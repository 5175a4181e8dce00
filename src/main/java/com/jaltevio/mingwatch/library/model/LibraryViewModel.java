package com.jaltevio.mingwatch.library.model;

public class LibraryViewModel {
}
