/*
 * Three executors that callers obtain together: main thread, prioritized pool and background.
 */
package net.lorvania;

import java.util.concurrent.Executor;

public interface ExecutorSet {
    Executor getMainExecutor();

    PriorityThreadPool getTaskPool();

    Executor getBackgroundExecutor();
}
