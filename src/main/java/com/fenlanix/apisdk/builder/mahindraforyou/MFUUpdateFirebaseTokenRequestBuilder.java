package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUUpdateFirebaseTokenRequest;

/**
 * Builder class to create [MFUUpdateFirebaseTokenRequest] instance
 *
 * @property userId user id of the user
 * @property sessionId session id for the user
 * @property token the new firebase token that will be associated with the account
 *
 * @param userId user id of the user
 * @param sessionId session id for the user
 * @param token the new firebase token that will be associated with the account
 */
@SuppressWarnings("ALL")
public final class MFUUpdateFirebaseTokenRequestBuilder {

    /**
     * userId is a required constructor value here, not an optional header setter as in most
     * sibling builders.
     */
    private final String userId;
    private final String sessionId;
    private final String token;

    /**
     * This is the only header value; it stays null unless setAuthToken is called.
     */
    private String authToken;

    public MFUUpdateFirebaseTokenRequestBuilder(@NonNull String userId,
                                                @NonNull String sessionId,
                                                @NonNull String token) {
        this.userId = userId;
        this.sessionId = sessionId;
        this.token = token;
    }

    /**
     * Used to set the header auth token
     *
     * @param authToken the auth token to be set in the headers for request
     * @return [MFUUpdateFirebaseTokenRequestBuilder] object for chaining other operations
     */
    public MFUUpdateFirebaseTokenRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    /**
     * Method to build the [MFUUpdateFirebaseTokenRequest] using the configuration set
     */
    public MFUUpdateFirebaseTokenRequest build() {
        // authToken is last. The three body Strings are positional, so their order must match the
        // request constructor.
        return new MFUUpdateFirebaseTokenRequest(userId, sessionId, token, authToken);
    }
}
