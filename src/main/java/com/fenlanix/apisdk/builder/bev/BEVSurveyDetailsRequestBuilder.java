/*
 * Takes a survey id, mobile number and chassis number, each required and non-null, plus an
 * optional auth token, and returns them as a BEVSurveyDetailsRequest.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVSurveyDetailsRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVSurveyDetailsRequestBuilder {
    private final String surveyId;// M
    private final String mobileNumber;// M
    private final String chassisNumber;// M

    private String authToken; // O

    public BEVSurveyDetailsRequestBuilder(String surveyId, String mobileNumber, String chassisNumber) {
        Intrinsics.checkNotNullParameter(surveyId, "surveyId");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        this.surveyId = surveyId;
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
    }

    public final BEVSurveyDetailsRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * The arguments are three strings in constructor order, so surveyId must stay first. The token
     * may be null.
     */
    public final BEVSurveyDetailsRequest build() {
        return new BEVSurveyDetailsRequest(surveyId, mobileNumber, chassisNumber, authToken);
    }

}
