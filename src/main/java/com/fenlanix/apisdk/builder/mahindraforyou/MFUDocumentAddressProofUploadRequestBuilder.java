package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUDocumentAddressProofUploadRequest;

import kp.o;

/**
 * Type, subtype and otfHdrSkc are all required at construction. userId and authToken remain null
 * until they are set.
 */
public final class MFUDocumentAddressProofUploadRequestBuilder {
    private final String documentType;
    private final String documentSubtype;
    private final String otfHdrSkc;
    private String userId;
    private String authToken;

    public MFUDocumentAddressProofUploadRequestBuilder(String documentType, String documentSubtype, String otfHdrSkc) {
        o.g(documentType, "documentType");
        o.g(documentSubtype, "documentSubtype");
        o.g(otfHdrSkc, "otfHdrSkc");
        this.documentType = documentType;
        this.documentSubtype = documentSubtype;
        this.otfHdrSkc = otfHdrSkc;
    }

    public final MFUDocumentAddressProofUploadRequestBuilder setUserId(String userId) {
        o.g(userId, "userId");
        this.userId = userId;
        return this;
    }

    public final MFUDocumentAddressProofUploadRequestBuilder setAuthToken(String authToken) {
        o.g(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * The order is type, subtype, otfHdrSkc, then userId and token. All are Strings, so a swap
     * would compile without error.
     */
    public final MFUDocumentAddressProofUploadRequest build() {
        return new MFUDocumentAddressProofUploadRequest(this.documentType, this.documentSubtype, this.otfHdrSkc, this.userId, this.authToken);
    }
}
