/*
 * Gathers the five values a BEVApplicableRoRequest needs in the constructor and an auth token
 * through a chained setter, then hands all six to the request in build. Every constructor argument
 * is checked for null before any field is assigned.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVApplicableRoRequest;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BEVApplicableRoRequestBuilder {

    private String authToken;
    private final String chassisNumber;
    private final String locationCode;
    private final String mobileNumber;
    private final String parentCode;
    /**
     * The builder keeps the caller's list reference and makes no copy, so build passes on whatever
     * the caller changes in that list before build runs.
     */
    private final List<String> roBillNo;

    public BEVApplicableRoRequestBuilder(String mobileNumber, String chassisNumber, List<String> roBillNo, String parentCode, String locationCode) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(roBillNo, "roBillNo");
        Intrinsics.checkNotNullParameter(parentCode, "parentCode");
        Intrinsics.checkNotNullParameter(locationCode, "locationCode");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.roBillNo = roBillNo;
        this.parentCode = parentCode;
        this.locationCode = locationCode;
    }

    public final BEVApplicableRoRequest build() {
        // Arguments follow the constructor's order with authToken appended last, and authToken is
        // null if setAuthToken was never called.
        return new BEVApplicableRoRequest(this.mobileNumber, this.chassisNumber, this.roBillNo, this.parentCode, this.locationCode, this.authToken);
    }

    public final BEVApplicableRoRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
