/*
 * Builds a BEVGetServiceNoteRequest from a required mobile number and chassis number, with an
 * optional auth token chained in through setAuthToken before build.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVGetServiceNoteRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVGetServiceNoteRequestBuilder {
    private final String mobileNumber;
    private final String chassisNumber;
    private String authToken;

    public BEVGetServiceNoteRequestBuilder(String mobileNumber, String chassisNumber) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
    }

    /**
     * authToken is passed last and is null unless setAuthToken ran first.
     */
    public final BEVGetServiceNoteRequest build() {
        return new BEVGetServiceNoteRequest(this.mobileNumber, this.chassisNumber, this.authToken);
    }

    public final BEVGetServiceNoteRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
