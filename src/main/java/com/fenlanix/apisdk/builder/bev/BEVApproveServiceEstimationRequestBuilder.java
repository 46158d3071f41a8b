/*
 * Takes roNumber, location code, parent group, chassis number and email id up front, each
 * null-checked, and an optional auth token through setAuthToken, then produces a
 * BEVApproveServiceEstimationRequest from them. The five required values are final, so one builder
 * always describes the same estimation.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVApproveServiceEstimationRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVApproveServiceEstimationRequestBuilder {

    private String authToken;
    private final String chassisNumber;
    private final String emailId;
    private final String locationCode;
    private final String parentGroup;
    private final String roNumber;

    public BEVApproveServiceEstimationRequestBuilder(String roNumber, String locationCode, String parentGroup, String chassisNumber, String emailId) {
        Intrinsics.checkNotNullParameter(roNumber, "roNumber");
        Intrinsics.checkNotNullParameter(locationCode, "locationCode");
        Intrinsics.checkNotNullParameter(parentGroup, "parentGroup");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(emailId, "emailId");
        this.roNumber = roNumber;
        this.locationCode = locationCode;
        this.parentGroup = parentGroup;
        this.chassisNumber = chassisNumber;
        this.emailId = emailId;
    }

    public final BEVApproveServiceEstimationRequest build() {
        // Passes the values in constructor order followed by authToken, which stays null unless
        // setAuthToken was called; each build creates a fresh request.
        return new BEVApproveServiceEstimationRequest(this.roNumber, this.locationCode, this.parentGroup, this.chassisNumber, this.emailId, this.authToken);
    }

    public final BEVApproveServiceEstimationRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
