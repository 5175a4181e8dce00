package com.jaltevio.mingwatch.library.operation;

public class Subscribe {
}
