package com.jaltevio.mingwatch.utils;

public class ConnectivityBroadcastReceiver {
}
