package com.fenlanix.Live.dom.lanvotra.model;

import com.google.gson.annotations.SerializedName;

/** Reply of the server to the frequent-search (LanvoTra) records that the app sends. */
public class FSResponse {
    @SerializedName("isSuccessfull")
    private boolean successful;

    @SerializedName("statusMessage")
    private String message;

    public boolean isSuccessful() {
        return successful;
    }

    public String getMessage() {
        return message;
    }
}
