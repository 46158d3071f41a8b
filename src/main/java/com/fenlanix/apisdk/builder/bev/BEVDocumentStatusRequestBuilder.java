/*
 * Produces a BEVDocumentStatusRequest from a required otfHdrSkc and an optional auth token set by
 * a chained setter.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVDocumentStatusRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVDocumentStatusRequestBuilder {

    private String authToken;
    private final String otfHdrSkc;

    public BEVDocumentStatusRequestBuilder(String otfHdrSkc) {
        Intrinsics.checkNotNullParameter(otfHdrSkc, "otfHdrSkc");
        this.otfHdrSkc = otfHdrSkc;
    }

    public final BEVDocumentStatusRequest build() {
        // authToken is passed after otfHdrSkc and is null unless setAuthToken ran before this
        // call.
        return new BEVDocumentStatusRequest(this.otfHdrSkc, this.authToken);
    }

    public final BEVDocumentStatusRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
