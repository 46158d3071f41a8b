/*
 * Builds an address proof upload request from a document type, a subtype and an otfHdrSkc value,
 * all required by the constructor, plus a user id and an auth token added through chained setters.
 * The constructor and every setter reject null, so a field reaches build as null only when its
 * setter was never called.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUDocumentAddressProofUploadRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUDocumentAddressProofUploadRequestBuilder {
    private final String documentType;
    private final String documentSubtype;
    private final String otfHdrSkc;
    /**
     * This stays null until setUserId runs, and the same holds for authToken with its own setter.
     */
    private String userId;
    private String authToken;

    public MFUDocumentAddressProofUploadRequestBuilder(String documentType, String documentSubtype, String otfHdrSkc) {
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(documentSubtype, "documentSubtype");
        Intrinsics.checkNotNullParameter(otfHdrSkc, "otfHdrSkc");
        this.documentType = documentType;
        this.documentSubtype = documentSubtype;
        this.otfHdrSkc = otfHdrSkc;
    }

    public final MFUDocumentAddressProofUploadRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    public final MFUDocumentAddressProofUploadRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUDocumentAddressProofUploadRequest build() {
        // The three required values come first, followed by userId and authToken.
        return new MFUDocumentAddressProofUploadRequest(this.documentType, this.documentSubtype, this.otfHdrSkc, this.userId, this.authToken);
    }
}
