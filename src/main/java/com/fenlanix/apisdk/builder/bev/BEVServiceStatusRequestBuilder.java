/*
 * Wraps a mobile number and a chassis number, both required to be non-null, and an optional auth
 * token into a BEVServiceStatusRequest.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVServiceStatusRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVServiceStatusRequestBuilder {
    private final String mobileNumber;// M
    private final String chassisNumber;// M

    private String authToken; // O

    public BEVServiceStatusRequestBuilder(String mobileNumber, String chassisNumber) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
    }

    public final BEVServiceStatusRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * Passes the token as null if setAuthToken was never called. Repeated calls give separate
     * requests.
     */
    public final BEVServiceStatusRequest build() {
        return new BEVServiceStatusRequest(mobileNumber, chassisNumber, authToken);
    }

}
