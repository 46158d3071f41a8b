/*
 * Wraps one required, non-null user id in an MFUGenerateTokenRequest. There is no auth token and
 * no setter, so every build returns a new request carrying the same id.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUGenerateTokenRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUGenerateTokenRequestBuilder {
    private final String userId;

    public MFUGenerateTokenRequestBuilder(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
    }

    public final MFUGenerateTokenRequest build() {
        return new MFUGenerateTokenRequest(this.userId);
    }
}
