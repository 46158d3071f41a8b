/*
 * Wraps a single optional authToken into an MFUIsDMSWorkingRequest. The no-argument constructor
 * leaves the token null until setAuthToken is called, and build passes whatever it holds.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUIsDMSWorkingRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks whether the dealer's DMS is working.
 */
public final class MFUIsDMSWorkingRequestBuilder {
    /**
     * Authentication Token
     */
    private String authToken;

    public MFUIsDMSWorkingRequestBuilder() {
    }

    /**
     * Authentication Token
     */
    public MFUIsDMSWorkingRequestBuilder setAuthToken(String authToken) {
        // Null is rejected here, but skipping the call still leaves the field null.
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public MFUIsDMSWorkingRequest build() {
        return new MFUIsDMSWorkingRequest(
                authToken
        );
    }
}
