// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry).
package com.downloader.request;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.downloader.Status;
import com.downloader.core.Core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class DownloadRequest {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final int downloadId;
    private volatile Status status = Status.UNKNOWN;
    private Future<?> future;
    private OnStartOrResumeListener startListener;
    private OnPauseListener pauseListener;
    private OnCancelListener cancelListener;
    private OnProgressListener progressListener;
    private OnDownloadListener downloadListener;

    DownloadRequest(DownloadRequestBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
        this.downloadId = (url + File.separator + dirPath + File.separator + fileName).hashCode();
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        this.startListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        this.pauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        this.downloadListener = listener;
        PRDownloader.register(this);
        if (!PRDownloader.keepsPartialFiles()) new File(dirPath, fileName + ".temp").delete();
        submit();
        return downloadId;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public Status getStatus() {
        return status;
    }

    public void pause() {
        if (status == Status.RUNNING || status == Status.QUEUED) {
            status = Status.PAUSED;
            if (future != null) future.cancel(true);
            if (pauseListener != null) main().execute(pauseListener::onPause);
        }
    }

    public void resume() {
        if (status == Status.PAUSED) submit();
    }

    public void cancel() {
        status = Status.CANCELLED;
        if (future != null) future.cancel(true);
        new File(dirPath, fileName + ".temp").delete();
        if (cancelListener != null) main().execute(cancelListener::onCancel);
    }

    private void submit() {
        status = Status.QUEUED;
        future = Core.getInstance().getExecutorSupplier().forDownloadTasks().submit(this::run);
    }

    private static Executor main() {
        return Core.getInstance().getExecutorSupplier().forMainThreadTasks();
    }

    private void run() {
        File target = new File(dirPath, fileName);
        File temp = new File(dirPath, fileName + ".temp");
        HttpURLConnection connection = null;
        try {
            status = Status.RUNNING;
            if (startListener != null) main().execute(startListener::onStartOrResume);
            new File(dirPath).mkdirs();
            long done = temp.exists() ? temp.length() : 0;
            // No connect or read timeout is set, so the HttpURLConnection defaults apply, whereas
            // the library applies the timeouts from its config to each connection.
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (done > 0) connection.setRequestProperty("Range", "bytes=" + done + "-");
            int code = connection.getResponseCode();
            if (code >= 400) {
                fail(new Error(false, code, connection.getResponseMessage()));
                return;
            }
            boolean append = done > 0 && code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) done = 0;
            long length = connection.getContentLengthLong();
            long total = length < 0 ? -1 : done + length;
            long lastReport = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp, append)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (status != Status.RUNNING) return;
                    out.write(buffer, 0, read);
                    done += read;
                    long now = System.currentTimeMillis();
                    if (progressListener != null && (now - lastReport >= 100 || done == total)) {
                        lastReport = now;
                        final Progress progress = new Progress(done, total);
                        main().execute(() -> progressListener.onProgress(progress));
                    }
                }
            }
            if (target.exists()) target.delete();
            if (!temp.renameTo(target)) throw new IOException("Cannot rename " + temp);
            status = Status.COMPLETED;
            PRDownloader.unregister(this);
            if (downloadListener != null) main().execute(downloadListener::onDownloadComplete);
        } catch (IOException e) {
            if (status == Status.RUNNING) fail(new Error(true, 0, e.getMessage()));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void fail(Error error) {
        status = Status.FAILED;
        PRDownloader.unregister(this);
        if (!PRDownloader.keepsPartialFiles()) new File(dirPath, fileName + ".temp").delete();
        if (downloadListener != null) main().execute(() -> downloadListener.onError(error));
    }
}
