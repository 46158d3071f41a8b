/*
 * Wraps a single auth token into an MFURefreshTokenRequest; the token is fixed at construction,
 * there are no setters, and build simply passes it on.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFURefreshTokenRequest;

public final class MFURefreshTokenRequestBuilder {

    private final String authToken;

    public MFURefreshTokenRequestBuilder(@NonNull String authToken) {
        this.authToken = authToken;
    }

    @NonNull
    public MFURefreshTokenRequest build() {

        return new MFURefreshTokenRequest(

                authToken
        );
    }
}
