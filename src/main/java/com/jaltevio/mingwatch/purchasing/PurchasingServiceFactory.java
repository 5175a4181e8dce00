package com.jaltevio.mingwatch.purchasing;

public class PurchasingServiceFactory {
}
