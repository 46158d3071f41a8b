/*
 * Builds an MFUGetNotificationListRequest holding only an optional user id and auth token, each
 * set through a null-checked, chainable setter.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUGetNotificationListRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUGetNotificationListRequestBuilder {
    private String userId = null;

    private String authToken = null;

    public MFUGetNotificationListRequestBuilder() {
    }

    public final MFUGetNotificationListRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    public final MFUGetNotificationListRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUGetNotificationListRequest build() {
        // Either argument is null if its setter was not called. For example, new
        // MFUGetNotificationListRequestBuilder().build() passes (null, null).
        return new MFUGetNotificationListRequest(this.userId, this.authToken);
    }
}
