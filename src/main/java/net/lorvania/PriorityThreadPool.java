/*
 * Fixed-size pool whose waiting tasks sit in an unbounded priority queue ordered by PriorityTask
 * comparison.
 */
package net.lorvania;

import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import download.DownloadRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class PriorityThreadPool extends ThreadPoolExecutor {
    public PriorityThreadPool(int threadCount, ThreadFactory factory) {
        super(threadCount, threadCount, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<Runnable>(), factory);
    }

    @Override
    public Future<?> submit(Runnable task) {
        // Only DownloadRunnable tasks pass this cast. Wrapping makes queued tasks comparable.
        // While fewer than the core number of threads exist, a task starts on a new thread without
        // being queued.
        DownloadRunnable downloadRunnable = (DownloadRunnable) task;
        Intrinsics.checkNotNull(downloadRunnable);
        PriorityTask futureTask = new PriorityTask(downloadRunnable);
        this.execute((Runnable) futureTask);
        return (Future) futureTask;
    }
}
