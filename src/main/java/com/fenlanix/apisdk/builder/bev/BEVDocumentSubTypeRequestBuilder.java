/*
 * Builds a BEVDocumentSubTypeRequest from a required document type and an optional auth token; the
 * setter returns the builder so build can follow directly.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVDocumentSubTypeRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVDocumentSubTypeRequestBuilder {

    private String authToken;
    private final String documentType;

    public BEVDocumentSubTypeRequestBuilder(String documentType) {
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        this.documentType = documentType;
    }

    public final BEVDocumentSubTypeRequest build() {
        // authToken is null here if setAuthToken was not called.
        return new BEVDocumentSubTypeRequest(this.documentType, this.authToken);
    }

    public final BEVDocumentSubTypeRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
