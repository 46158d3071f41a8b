// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry).
package com.downloader;

/** Why a download failed: no connection, or an error reply of the server. */
public class Error {
    private final boolean connectionError;
    private final int responseCode;
    private final String serverErrorMessage;

    public Error(boolean connectionError, int responseCode, String serverErrorMessage) {
        this.connectionError = connectionError;
        this.responseCode = responseCode;
        this.serverErrorMessage = serverErrorMessage;
    }

    public boolean isConnectionError() {
        return connectionError;
    }

    public boolean isServerError() {
        return !connectionError;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }
}
