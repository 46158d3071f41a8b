/*
 * Builds an MFUGetUnreadNotificationCountRequest from two optional values, userId and authToken,
 * which the chained setters fill and build passes on in that order.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUGetUnreadNotificationCountRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * Getting unread notification count of a particular use
 */
public final class MFUGetUnreadNotificationCountRequestBuilder {

    /**
     * userId
     */
    private String userId;

    /**
     * Authentication Token
     */
    private String authToken;

    public MFUGetUnreadNotificationCountRequestBuilder() {
    }

    /**
     * user id
     */
    public MFUGetUnreadNotificationCountRequestBuilder setUserId(String userId) {
        // Null is refused here, yet a value that is never set stays null and reaches the request
        // that way.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    /**
     * Authentication Token
     */
    public MFUGetUnreadNotificationCountRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * Can be called again after further setter calls; each call reads the fields as they are at
     * that moment.
     */
    public MFUGetUnreadNotificationCountRequest build() {
        return new MFUGetUnreadNotificationCountRequest(
                userId,
                authToken
        );
    }
}
