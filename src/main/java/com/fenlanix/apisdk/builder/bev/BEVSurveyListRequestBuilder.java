/*
 * Wraps a mobile number and a chassis number, both non-null, with an optional auth token into a
 * BEVSurveyListRequest.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVSurveyListRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVSurveyListRequestBuilder {
    private final String mobileNumber;// M
    private final String chassisNumber;// M

    private String authToken; // O

    public BEVSurveyListRequestBuilder(String mobileNumber, String chassisNumber) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
    }


    public final BEVSurveyListRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * Each call returns a new request. The token is passed as null when setAuthToken was skipped.
     */
    public final BEVSurveyListRequest build() {
        return new BEVSurveyListRequest(mobileNumber, chassisNumber, authToken);
    }



}
