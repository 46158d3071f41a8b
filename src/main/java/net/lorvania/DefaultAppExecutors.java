/*
 * Builds three executors once per instance: a fixed-size priority pool for download tasks, a
 * single background thread, and a main-thread executor.
 */
package net.lorvania;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultAppExecutors implements ExecutorSet {
    public static final DefaultAppExecutors.Companion Companion = new DefaultAppExecutors.Companion(null);
    /**
     * Computed once per process; 4 processors give 4 * 2 + 1 = 9 pool threads.
     */
    private static final int threadCount = Runtime.getRuntime().availableProcessors() * 2 + 1;
    private final PriorityThreadPool taskPool;
    private final Executor backgroundExecutor;
    private final Executor mainExecutor;

    public DefaultAppExecutors() {
        // Each pool thread applies this value through Process.setThreadPriority before it runs any
        // work.
        PriorityThreadFactory priorityFactoryBackground = new PriorityThreadFactory(10);
        this.taskPool = new PriorityThreadPool(threadCount, (ThreadFactory) priorityFactoryBackground);
        // One thread, so work here runs one task at a time in submission order.
        ExecutorService service = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(service, "newSingleThreadExecutor()");
        this.backgroundExecutor = (Executor) service;
        this.mainExecutor = (Executor) (new MainThreadExecutor());
    }

    @Override
    public Executor getMainExecutor() {
        return this.mainExecutor;
    }

    @Override
    public PriorityThreadPool getTaskPool() {
        return this.taskPool;
    }

    @Override
    public Executor getBackgroundExecutor() {
        return this.backgroundExecutor;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
