/*
 * Takes otfHdrSkc and a mobile number as required inputs and a user id and auth token as later,
 * optional ones, then turns the four into a document info request on build.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUDocumentInfoRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUDocumentInfoRequestBuilder {
    private final String otfHdrSkc;
    private final String mobileNumber;
    private String userId;
    private String authToken;

    /**
     * Both arguments are checked before either one is stored.
     */
    public MFUDocumentInfoRequestBuilder(String otfHdrSkc, String mobileNumber) {
        Intrinsics.checkNotNullParameter(otfHdrSkc, "otfHdrSkc");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        this.otfHdrSkc = otfHdrSkc;
        this.mobileNumber = mobileNumber;
    }

    public final MFUDocumentInfoRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    /**
     * This can be called before or after setUserId; each setter touches only its own field.
     */
    public final MFUDocumentInfoRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUDocumentInfoRequest build() {
        // The fields are passed in the same order they are declared.
        return new MFUDocumentInfoRequest(this.otfHdrSkc, this.mobileNumber, this.userId, this.authToken);
    }
}
