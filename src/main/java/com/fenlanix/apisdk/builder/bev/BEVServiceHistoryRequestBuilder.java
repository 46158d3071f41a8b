/*
 * Combines a mobile number, a chassis number and a year flag, plus an optional auth token, into a
 * BEVServiceHistoryRequest.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVServiceHistoryRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVServiceHistoryRequestBuilder {

    private final String mobileNumber; // M
    private final String chassisNumber; // M
    /**
     * A primitive boolean, so it always has a value and needs no null check, unlike the two string
     * fields.
     */
    private final boolean isThisYear; // M
    private String authToken; // O

    public BEVServiceHistoryRequestBuilder(String mobileNumber, String chassisNumber, boolean isThisYear) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.isThisYear = isThisYear;
    }

    public final BEVServiceHistoryRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * Each call creates a new request from the stored values. The token may still be null here.
     */
    public final BEVServiceHistoryRequest build() {
        return new BEVServiceHistoryRequest(mobileNumber, chassisNumber, isThisYear, authToken);
    }

}
