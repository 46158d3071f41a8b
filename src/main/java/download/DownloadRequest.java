/*
 * Holds the settings for one download: source url, target directory, file name and priority, plus
 * status, progress, message, tag and headers. Only url, dirPath, fileName and priority are
 * assigned in this class. The other fields keep their Java defaults and read as 0 or null. newTask
 * hands this request to a DownloadTask.
 */
package download;

import java.util.HashMap;
import com.downloader.Priority;


public final class DownloadRequest {

    private String url;

    private int status;

    private String dirPath;

    private String fileName;

    private String message;

    private Priority priority;

    private int progress;

    private Object tag;

    private HashMap headers;

    public DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.priority = Priority.MEDIUM;
    }

    /**
     * Each call builds a separate DownloadTask around this same request object, so all such tasks
     * share its fields.
     */
    public final DownloadTask newTask() {
        return new DownloadTask(this);
    }

    public final int getProgress() {
        return this.progress;
    }

    public final String getDirPath() {
        return this.dirPath;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final HashMap getHeaders() {
        return this.headers;
    }

    public final Priority getPriority() {
        return this.priority;
    }

    public final int getStatus() {
        return this.status;
    }

    public final Object getTag() {
        return this.tag;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getMessage() {
        return this.message;
    }
}
