/*
 * Builds an MFUGetServiceNoteRequest from a required mobile number and chassis number, both
 * null-checked in the constructor, plus an optional auth token; there is no user id.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUGetServiceNoteRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUGetServiceNoteRequestBuilder {
    private String authToken = null;

    private final String mobileNumber;

    private final String chassisNumber;

    public MFUGetServiceNoteRequestBuilder(String mobileNumber, String chassisNumber) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
    }

    public final MFUGetServiceNoteRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUGetServiceNoteRequest build() {
        // mobileNumber comes before chassisNumber, and both are Strings, so swapping them would
        // still compile. The token is null if setAuthToken was skipped.
        return new MFUGetServiceNoteRequest(this.mobileNumber, this.chassisNumber, this.authToken);
    }
}
