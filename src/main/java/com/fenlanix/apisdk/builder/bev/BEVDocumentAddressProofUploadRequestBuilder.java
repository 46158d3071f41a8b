/*
 * Gathers document type, document subtype and otfHdrSkc, all required and null-checked, plus an
 * optional auth token, and produces a BEVDocumentAddressProofUploadRequest. This builder holds no
 * file, only these strings.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVDocumentAddressProofUploadRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVDocumentAddressProofUploadRequestBuilder {

    private String authToken;
    private final String documentSubtype;
    private final String documentType;
    private final String otfHdrSkc;

    public BEVDocumentAddressProofUploadRequestBuilder(String documentType, String documentSubtype, String otfHdrSkc) {
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(documentSubtype, "documentSubtype");
        Intrinsics.checkNotNullParameter(otfHdrSkc, "otfHdrSkc");
        this.documentType = documentType;
        this.documentSubtype = documentSubtype;
        this.otfHdrSkc = otfHdrSkc;
    }

    public final BEVDocumentAddressProofUploadRequest build() {
        // Passes the values in constructor order with authToken last; authToken is null if
        // setAuthToken was skipped, and each call yields a new request.
        return new BEVDocumentAddressProofUploadRequest(this.documentType, this.documentSubtype, this.otfHdrSkc, this.authToken);
    }

    public final BEVDocumentAddressProofUploadRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
