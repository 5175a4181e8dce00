package com.jaltevio.mingwatch.utils.concurrent;

/**
 * Schedules prioritized tasks on a {@link BackgroundExecutor}, at most the given number at a time.
 */
public class PrioritizedTaskScheduler<T> {

    private final BackgroundExecutor _executor;
    private final int _maxConcurrentTasks;

    public PrioritizedTaskScheduler(BackgroundExecutor executor, int maxConcurrentTasks) {
        _executor = executor;
        _maxConcurrentTasks = maxConcurrentTasks;
    }
}
