// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry).
package com.downloader.request;

/**
 * Accepts no priority or tag, both of which the library's builder can set.
 */
public class DownloadRequestBuilder {
    final String url;
    final String dirPath;
    final String fileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(this);
    }
}
