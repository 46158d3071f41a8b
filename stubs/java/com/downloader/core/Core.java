// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry).
package com.downloader.core;

public class Core {
    private static Core instance;
    private final ExecutorSupplier executorSupplier = new ExecutorSupplier();

    public static synchronized Core getInstance() {
        if (instance == null) instance = new Core();
        return instance;
    }

    public ExecutorSupplier getExecutorSupplier() {
        return executorSupplier;
    }

    public static synchronized void shutDown() {
        if (instance != null) {
            instance.executorSupplier.forDownloadTasks().shutdownNow();
            instance = null;
        }
    }
}
