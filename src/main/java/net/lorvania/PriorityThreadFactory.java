/*
 * Creates threads that first set their own scheduling priority to a fixed value and then run the
 * given work.
 */
package net.lorvania;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PriorityThreadFactory implements ThreadFactory {
    private final int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    private static final void runWithPriority(PriorityThreadFactory factory, Runnable runnable) {
        Intrinsics.checkNotNullParameter(factory, "this$0");
        Intrinsics.checkNotNullParameter(runnable, "$runnable");
        try {
            // Applies to the calling thread, which is the new worker. Failures are ignored, so the
            // work still runs at default priority.
            android.os.Process.setThreadPriority(factory.priority);
        } catch (Throwable ignored) {
        }
        runnable.run();
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        return new Thread(() -> {
            runWithPriority(this, runnable);
        });
    }
}
