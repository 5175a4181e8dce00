package com.jaltevio.mingwatch.utils.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs tasks off the main thread, on a shared thread pool.
 */
@Singleton
public class BackgroundExecutor implements Executor {

    private final ExecutorService _pool = Executors.newCachedThreadPool();

    @Inject
    public BackgroundExecutor() {
    }

    @Override
    public void execute(Runnable task) {
        _pool.execute(task);
    }
}
