/*
 * Builds a BEVDeleteServiceNoteRequest from an int id, mobile number and chassis number, with an
 * optional auth token set by a chained setter.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVDeleteServiceNoteRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVDeleteServiceNoteRequestBuilder {

    private String authToken;
    private final String chassisNumber;
    private final int id;
    private final String mobileNumber;

    /**
     * id is a primitive int, so it needs no null check and any value, including zero or negatives,
     * is accepted as is.
     */
    public BEVDeleteServiceNoteRequestBuilder(int id, String mobileNumber, String chassisNumber) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        this.id = id;
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
    }

    public final BEVDeleteServiceNoteRequest build() {
        // authToken is null unless set beforehand.
        return new BEVDeleteServiceNoteRequest(this.id, this.mobileNumber, this.chassisNumber, this.authToken);
    }

    public final BEVDeleteServiceNoteRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
