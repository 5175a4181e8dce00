package com.jaltevio.mingwatch.utils.factories;

public class OperationFactory {
}
