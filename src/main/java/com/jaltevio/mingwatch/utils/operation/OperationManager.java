package com.jaltevio.mingwatch.utils.operation;

public class OperationManager {
}
