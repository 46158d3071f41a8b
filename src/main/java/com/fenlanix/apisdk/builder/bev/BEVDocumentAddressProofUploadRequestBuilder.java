package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVDocumentAddressProofUploadRequest;

import kp.o;

/**
 * Address-proof upload builder. Type, subtype and otfHdrSkc are all fixed at construction, whereas
 * the general upload builder makes subtype optional.
 */
public final class BEVDocumentAddressProofUploadRequestBuilder {

    private String authToken;
    private final String documentSubtype;
    private final String documentType;
    private final String otfHdrSkc;

    public BEVDocumentAddressProofUploadRequestBuilder(String documentType, String documentSubtype, String otfHdrSkc) {
        o.g(documentType, "documentType");
        o.g(documentSubtype, "documentSubtype");
        o.g(otfHdrSkc, "otfHdrSkc");
        this.documentType = documentType;
        this.documentSubtype = documentSubtype;
        this.otfHdrSkc = otfHdrSkc;
    }

    public final BEVDocumentAddressProofUploadRequest build() {
        // Four Strings run in a row. Keep this order matching the request constructor.
        return new BEVDocumentAddressProofUploadRequest(this.documentType, this.documentSubtype, this.otfHdrSkc, this.authToken);
    }

    public final BEVDocumentAddressProofUploadRequestBuilder setAuthToken(String authToken) {
        o.g(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
