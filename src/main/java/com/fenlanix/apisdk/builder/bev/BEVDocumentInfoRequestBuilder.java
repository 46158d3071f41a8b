/*
 * Builds a BEVDocumentInfoRequest from otfHdrSkc and a mobile number, both required, and an auth
 * token supplied through a chainable setter.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVDocumentInfoRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVDocumentInfoRequestBuilder {

    private String authToken;
    private final String mobileNumber;
    private final String otfHdrSkc;

    public BEVDocumentInfoRequestBuilder(String otfHdrSkc, String mobileNumber) {
        Intrinsics.checkNotNullParameter(otfHdrSkc, "otfHdrSkc");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        this.otfHdrSkc = otfHdrSkc;
        this.mobileNumber = mobileNumber;
    }

    public final BEVDocumentInfoRequest build() {
        // Order is otfHdrSkc, mobileNumber, authToken, and the token is null when setAuthToken was
        // never called.
        return new BEVDocumentInfoRequest(this.otfHdrSkc, this.mobileNumber, this.authToken);
    }

    /**
     * Null is rejected, so the token can be replaced but not cleared.
     */
    public final BEVDocumentInfoRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
