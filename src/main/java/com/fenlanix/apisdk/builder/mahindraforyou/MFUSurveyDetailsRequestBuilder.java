package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUSurveyDetailsRequest;

/**
 * Builder class to create [MFUSurveyDetailsRequest] instance
 *
 * @property surveyId the id of the survey for which to display details
 * @property mobileNumber the mobile number of the user
 * @property chassisNumber the chassis number of the vehicle
 *
 * @param surveyId the id of the survey for which to display details
 * @param mobileNumber the mobile number of the user
 * @param chassisNumber the chassis number of the vehicle
 */
@SuppressWarnings("unused")
public final class MFUSurveyDetailsRequestBuilder {

    private final String surveyId;
    private final String mobileNumber;
    private final String chassisNumber;
    /**
     * Unset header values reach the request as null.
     */
    private String authToken;
    private String userId;

    /**
     * All three arguments are Strings, so a swapped surveyId, mobileNumber or chassisNumber
     * compiles without error.
     */
    public MFUSurveyDetailsRequestBuilder(@NonNull String surveyId,
                                          @NonNull String mobileNumber,
                                          @NonNull String chassisNumber) {
        this.surveyId = surveyId;
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
    }

    /**
     * Used to set the header auth token
     *
     * @param authToken the auth token to be set in the headers for request
     * @return [MFUSurveyDetailsRequestBuilder] object for chaining other operations
     */
    public MFUSurveyDetailsRequestBuilder setAuthToken(@NonNull String authToken) {
        // Overwrites any earlier token; the last call before build is used.
        this.authToken = authToken;
        return this;
    }

    /**
     * Used to set the header user id
     *
     * @param userId the user id to be set in the headers for request
     * @return [MFUSurveyDetailsRequestBuilder] object for chaining other operations
     */
    public MFUSurveyDetailsRequestBuilder setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Method to build the [MFUSurveyDetailsRequest] using the configuration set
     */
    public MFUSurveyDetailsRequest build() {
        // userId precedes authToken to match the request constructor; reversing them would send
        // each value in the other's place.
        return new MFUSurveyDetailsRequest(surveyId, mobileNumber, chassisNumber, userId, authToken);
    }
}
