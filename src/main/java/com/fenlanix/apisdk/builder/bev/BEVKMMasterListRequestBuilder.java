/*
 * Builds a BEVKMMasterListRequest from a required mobile number and chassis number, with an
 * optional auth token set through the chainable setAuthToken before build.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVKMMasterListRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVKMMasterListRequestBuilder {
    private final String mobileNumber;
    private final String chassisNumber;
    private String authToken;

    public BEVKMMasterListRequestBuilder(String mobileNumber, String chassisNumber) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
    }

    /**
     * authToken is passed last and is null when setAuthToken was not called.
     */
    public final BEVKMMasterListRequest build() {
        return new BEVKMMasterListRequest(this.mobileNumber, this.chassisNumber, this.authToken);
    }

    public final BEVKMMasterListRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
