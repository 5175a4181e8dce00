package com.jaltevio.mingwatch.utils;

public class NotificationHelper {
}
