/*
 * Produces a BEVBookingCancellationReasonMasterRequest carrying only an auth token, which the
 * chained setter supplies after a null check.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVBookingCancellationReasonMasterRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVBookingCancellationReasonMasterRequestBuilder {

    private String authToken;

    public final BEVBookingCancellationReasonMasterRequest build() {
        // Without a prior setAuthToken call the request gets a null token.
        return new BEVBookingCancellationReasonMasterRequest(this.authToken);
    }

    public final BEVBookingCancellationReasonMasterRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
