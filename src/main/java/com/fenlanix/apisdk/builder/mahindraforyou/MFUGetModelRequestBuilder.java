/*
 * Builds an MFUGetModelRequest that carries only an optional user id and auth token; there are no
 * required values.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUGetModelRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUGetModelRequestBuilder {
    private String userId = null;

    private String authToken = null;

    /**
     * Takes no arguments, so build can be called at once, in which case both fields stay null.
     */
    public MFUGetModelRequestBuilder() {
    }

    public final MFUGetModelRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    public final MFUGetModelRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUGetModelRequest build() {
        // Passes userId before authToken. Both are Strings, so their order must match the request
        // constructor.
        return new MFUGetModelRequest(this.userId, this.authToken);
    }
}
