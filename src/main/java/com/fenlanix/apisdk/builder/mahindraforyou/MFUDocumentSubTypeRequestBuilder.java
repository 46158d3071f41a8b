/*
 * Holds a required document type and an auth token set afterwards, and passes both to a new
 * subtype request on build.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUDocumentSubTypeRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUDocumentSubTypeRequestBuilder {
    private final String documentType;
    /**
     * This is null until setAuthToken runs, so set it before build if the request should carry a
     * token.
     */
    private String authToken;

    public MFUDocumentSubTypeRequestBuilder(String documentType) {
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        this.documentType = documentType;
    }

    public final MFUDocumentSubTypeRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUDocumentSubTypeRequest build() {
        return new MFUDocumentSubTypeRequest(this.documentType, this.authToken);
    }
}
