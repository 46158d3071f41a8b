package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVGetServiceNoteRequest;

import kp.o;

/**
 * Builder keyed by one mobile and chassis number pair; both are fixed once constructed.
 */
public final class BEVGetServiceNoteRequestBuilder {
    private final String mobileNumber;
    private final String chassisNumber;
    private String authToken;

    public BEVGetServiceNoteRequestBuilder(String mobileNumber, String chassisNumber) {
        o.g(mobileNumber, "mobileNumber");
        o.g(chassisNumber, "chassisNumber");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
    }

    public final BEVGetServiceNoteRequest build() {
        // mobileNumber comes before chassisNumber. Both are Strings, so swapping them still
        // compiles.
        return new BEVGetServiceNoteRequest(this.mobileNumber, this.chassisNumber, this.authToken);
    }

    public final BEVGetServiceNoteRequestBuilder setAuthToken(String authToken) {
        o.g(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
