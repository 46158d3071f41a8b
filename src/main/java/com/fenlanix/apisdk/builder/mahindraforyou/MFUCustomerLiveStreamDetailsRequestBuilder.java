/*
 * Prepares a customer live-stream details request for one vehicle, identified by mobile and
 * chassis number, with userId and authToken added optionally before build().
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUCustomerLiveStreamDetailsRequest;

public final class MFUCustomerLiveStreamDetailsRequestBuilder {

    // Required parameter
    private final String mobileNumber;
    private final String chassisNumber;


    // Optional parameter
    private String userId, authToken;

    public MFUCustomerLiveStreamDetailsRequestBuilder(String mobileNumber, String chassisNumber) {
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;

    }


    /**
     * Repeated calls give separate requests; a setter called between them changes only the later
     * ones.
     */
    public final MFUCustomerLiveStreamDetailsRequest build() {
        return new MFUCustomerLiveStreamDetailsRequest(mobileNumber, chassisNumber, userId, authToken);
    }


    public final MFUCustomerLiveStreamDetailsRequestBuilder setAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    public final MFUCustomerLiveStreamDetailsRequestBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }


}
