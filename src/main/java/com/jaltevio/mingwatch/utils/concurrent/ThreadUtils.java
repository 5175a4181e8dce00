package com.jaltevio.mingwatch.utils.concurrent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThreadUtils {

    @Inject
    public ThreadUtils() {
    }
}
