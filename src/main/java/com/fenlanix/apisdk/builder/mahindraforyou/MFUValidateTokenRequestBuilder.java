package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUValidateTokenRequest;

/**
 * Builder class to create [MFUValidateTokenRequest] instance
 *
 * @property userId user id of the user for whom the token needs to be validated
 * @property sessionId session id of the user
 *
 * @param userId the user id of the user for whom the token needs to be validated
 * @param sessionId the session id of the user
 */
@SuppressWarnings("unused")
public final class MFUValidateTokenRequestBuilder {

    /**
     * There are no auth token or user id header setters; the request takes only these two values.
     */
    private final String userId;
    private final String sessionId;

    public MFUValidateTokenRequestBuilder(@NonNull String userId, @NonNull String sessionId) {
        this.userId = userId;
        this.sessionId = sessionId;
    }

    /**
     * Method to build the [MFUValidateTokenRequest] using the configuration set
     */
    public MFUValidateTokenRequest build() {
        // userId comes before sessionId. Both are Strings, so a swap would still compile.
        return new MFUValidateTokenRequest(userId, sessionId);
    }
}
