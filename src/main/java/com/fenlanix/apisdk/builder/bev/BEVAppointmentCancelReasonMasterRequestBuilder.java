/*
 * Builds a BEVAppointmentCancelReasonMasterRequest whose only input is an auth token, set through
 * a chainable setter that rejects null.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVAppointmentCancelReasonMasterRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVAppointmentCancelReasonMasterRequestBuilder {

    private String authToken;

    public final BEVAppointmentCancelReasonMasterRequest build() {
        // Uses the default constructor, so without setAuthToken the token passed is null.
        return new BEVAppointmentCancelReasonMasterRequest(this.authToken);
    }

    public final BEVAppointmentCancelReasonMasterRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
