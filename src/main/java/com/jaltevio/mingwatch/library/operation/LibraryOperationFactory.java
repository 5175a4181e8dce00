package com.jaltevio.mingwatch.library.operation;

public class LibraryOperationFactory {
}
