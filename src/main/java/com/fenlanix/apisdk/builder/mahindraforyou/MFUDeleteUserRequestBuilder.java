/*
 * Pairs a user id and a session id, both required and null-checked, with an auth token set later,
 * and builds the delete user request from the three.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteUserRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUDeleteUserRequestBuilder {
    private final String userId;
    private final String sessionId;
    /**
     * This is the only mutable field; calling setAuthToken again replaces the earlier value.
     */
    private String authToken;

    public MFUDeleteUserRequestBuilder(String userId, String sessionId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.userId = userId;
        this.sessionId = sessionId;
    }

    public final MFUDeleteUserRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUDeleteUserRequest build() {
        // Each call makes a new request from the current field values.
        return new MFUDeleteUserRequest(this.userId, this.sessionId, this.authToken);
    }
}
