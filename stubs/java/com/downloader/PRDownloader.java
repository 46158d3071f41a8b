// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry).
// Downloads run on a small thread pool over HttpURLConnection into "<file>.temp", which is renamed
// when complete; a paused or (with the database enabled) interrupted download resumes with a Range
// request. Callbacks run on the main thread.
package com.downloader;

import android.content.Context;

import com.downloader.core.Core;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PRDownloader {
    private static final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();
    private static PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();

    public static void initialize(Context context) {
        initialize(context, PRDownloaderConfig.newBuilder().build());
    }

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static Status getStatus(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        return request != null ? request.getStatus() : Status.UNKNOWN;
    }

    public static void pause(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        if (request != null) request.pause();
    }

    public static void resume(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        if (request != null) request.resume();
    }

    public static void cancel(int downloadId) {
        DownloadRequest request = requests.remove(downloadId);
        if (request != null) request.cancel();
    }

    public static void cancelAll() {
        for (Integer id : requests.keySet()) cancel(id);
    }

    public static void shutDown() {
        cancelAll();
        Core.shutDown();
    }

    /** Called by a request when it starts; a finished, failed or cancelled one is dropped again. */
    public static void register(DownloadRequest request) {
        requests.put(request.getDownloadId(), request);
    }

    public static void unregister(DownloadRequest request) {
        requests.remove(request.getDownloadId(), request);
    }

    public static boolean keepsPartialFiles() {
        return config.isDatabaseEnabled();
    }
}
