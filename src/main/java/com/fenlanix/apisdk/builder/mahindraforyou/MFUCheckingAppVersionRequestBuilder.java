/*
 * Creates an app-version-check request that carries only an optional auth token, set by a chained
 * call; build() passes null when the token was never set.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUCheckingAppVersionRequest;

public final class MFUCheckingAppVersionRequestBuilder {

    // Optional parameter
    private String authToken;

    public MFUCheckingAppVersionRequestBuilder() {

    }


    public final MFUCheckingAppVersionRequest build() {
        return new MFUCheckingAppVersionRequest(authToken);
    }


    public final MFUCheckingAppVersionRequestBuilder setAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }
}
