/*
 * Fixes a note id, a mobile number and a chassis number at construction and accepts an auth token
 * afterwards; build passes all four to the delete service note request.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteServiceNoteRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUDeleteServiceNoteRequestBuilder {
    private final int id;
    private final String mobileNumber;
    private final String chassisNumber;
    private String authToken;

    /**
     * Only the two Strings are null-checked; the int id is taken as is.
     */
    public MFUDeleteServiceNoteRequestBuilder(int id, String mobileNumber, String chassisNumber) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        this.id = id;
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
    }

    public final MFUDeleteServiceNoteRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUDeleteServiceNoteRequest build() {
        // The order here is id, mobile, chassis, token; mobile and chassis are both Strings, so
        // swapping them would still compile.
        return new MFUDeleteServiceNoteRequest(this.id, this.mobileNumber, this.chassisNumber, this.authToken);
    }
}
