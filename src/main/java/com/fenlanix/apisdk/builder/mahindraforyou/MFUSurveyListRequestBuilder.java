package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUSurveyListRequest;

/**
 * Builder class to create [MFUSurveyListRequest] instance
 *
 * @property mobileNumber the mobile number of the user
 * @property chassisNumber the chassis number of the vehicle
 *
 * @param mobileNumber the mobile number of the user
 * @param chassisNumber the chassis number of the vehicle
 */
@SuppressWarnings("unused")
public final class MFUSurveyListRequestBuilder {

    private final String mobileNumber;
    private final String chassisNumber;
    /**
     * These stay null unless set, and the request receives them as null.
     */
    private String authToken;
    private String userId;

    public MFUSurveyListRequestBuilder(@NonNull String mobileNumber, @NonNull String chassisNumber) {
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
    }

    /**
     * Used to set the header auth token
     *
     * @param authToken the auth token to be set in the headers for request
     * @return [MFUSurveyListRequestBuilder] object for chaining other operations
     */
    public MFUSurveyListRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    /**
     * Used to set the header user id
     *
     * @param userId the user id to be set in the headers for request
     * @return [MFUSurveyListRequestBuilder] object for chaining other operations
     */
    public MFUSurveyListRequestBuilder setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Method to build the [MFUSurveyListRequest] using the configuration set
     */
    public MFUSurveyListRequest build() {
        // Header order is userId then authToken. Both are Strings, so a swap would compile and
        // send each value in the other's place.
        return new MFUSurveyListRequest(mobileNumber, chassisNumber, userId, authToken);
    }
}
