// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry).
package com.downloader.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorSupplier {
    private final ExecutorService downloads = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor mainThread = mainHandler::post;

    public ExecutorService forDownloadTasks() {
        return downloads;
    }

    public Executor forMainThreadTasks() {
        return mainThread;
    }
}
