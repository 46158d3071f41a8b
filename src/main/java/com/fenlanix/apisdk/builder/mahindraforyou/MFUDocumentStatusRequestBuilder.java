/*
 * Keeps a single required otfHdrSkc and lets a user id and an auth token be attached by chained
 * setters before build creates the document status request.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUDocumentStatusRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUDocumentStatusRequestBuilder {
    private final String otfHdrSkc;
    /**
     * This stays null unless it is set; build does not check it.
     */
    private String userId;
    private String authToken;

    public MFUDocumentStatusRequestBuilder(String otfHdrSkc) {
        Intrinsics.checkNotNullParameter(otfHdrSkc, "otfHdrSkc");
        this.otfHdrSkc = otfHdrSkc;
    }

    public final MFUDocumentStatusRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    public final MFUDocumentStatusRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUDocumentStatusRequest build() {
        // The builder is not cleared, so calling build twice yields two requests with equal
        // values.
        return new MFUDocumentStatusRequest(this.otfHdrSkc, this.userId, this.authToken);
    }
}
