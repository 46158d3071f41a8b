// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry).
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    /** A failed download; callers that only watch for completion may leave it out. */
    default void onError(Error error) {
    }
}
