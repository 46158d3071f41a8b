package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUUserLogoutRequest;

/**
 * Builder class to create [MFUUserLogoutRequest] instance
 *
 * @property userId user id of the user
 * @property sessionId session id of the user
 *
 * @param userId the user id of the user
 * @param sessionId the session id of the user
 *
 */
@SuppressWarnings("ALL")
public final class MFUUserLogoutRequestBuilder {

    /**
     * Both session values are required constructor arguments; only the auth token is set later.
     */
    private final String userId;
    private final String sessionId;

    /**
     * Stays null unless setAuthToken is called.
     */
    private String authToken;

    public MFUUserLogoutRequestBuilder(@NonNull String userId, @NonNull String sessionId) {
        this.userId = userId;
        this.sessionId = sessionId;
    }

    /**
     * Used to set the header auth token
     *
     * @param authToken the auth token to be set in the headers for request
     * @return [MFUUserLogoutRequestBuilder] object for chaining other operations
     */
    public MFUUserLogoutRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    /**
     * Method to build the [MFUUserLogoutRequest] using the configuration set
     */
    public MFUUserLogoutRequest build() {
        // authToken is last and is null if never set. userId and sessionId are positional Strings.
        return new MFUUserLogoutRequest(userId, sessionId, authToken);
    }
}
