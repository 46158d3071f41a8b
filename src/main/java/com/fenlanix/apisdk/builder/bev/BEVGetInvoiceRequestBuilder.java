/*
 * Builds a BEVGetInvoiceRequest from a mobile number, chassis number and RO number, all required
 * and null-checked in the constructor. An optional auth token can be chained in with setAuthToken,
 * and build copies the four values into a new request.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVGetInvoiceRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVGetInvoiceRequestBuilder {
    private final String mobileNumber;
    private final String chassisNumber;
    private final String roNumber;
    private String authToken;

    public BEVGetInvoiceRequestBuilder(String mobileNumber, String chassisNumber, String roNumber) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(roNumber, "roNumber");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.roNumber = roNumber;
    }

    /**
     * authToken is passed last and is null when setAuthToken was not called first.
     */
    public final BEVGetInvoiceRequest build() {
        return new BEVGetInvoiceRequest(this.mobileNumber, this.chassisNumber, this.roNumber, this.authToken);
    }

    public final BEVGetInvoiceRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
