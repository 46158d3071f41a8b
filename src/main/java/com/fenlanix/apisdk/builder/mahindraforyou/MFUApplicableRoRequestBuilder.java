/*
 * Builds the applicable-Ro request from a mobile number, a chassis number, a list of roBillNo
 * values, a parent code and a location code. Optional userId and authToken are added through
 * chained setters, and build() passes all seven values on in one call.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUApplicableRoRequest;

import java.util.List;

public final class MFUApplicableRoRequestBuilder {

    // Required parameter
    private final String mobileNumber;
    private final String chassisNumber;
    private final List<String> roBillNo;
    private final String parentCode;
    private final String locationCode;


    // Optional parameter
    private String userId, authToken;

    public MFUApplicableRoRequestBuilder(String mobileNumber, String chassisNumber, List<String> roBillNo, String parentCode, String locationCode) {
        this.mobileNumber       = mobileNumber;
        this.chassisNumber      = chassisNumber;
        // The caller's list is stored by reference, not copied, so items added or removed before
        // build() are what the request receives; an empty or null list is accepted without a
        // check.
        this.roBillNo           = roBillNo;
        this.parentCode         = parentCode;
        this.locationCode       = locationCode;

    }


    public final MFUApplicableRoRequest build() {
        return new MFUApplicableRoRequest(mobileNumber, chassisNumber, roBillNo, parentCode, locationCode, userId, authToken);
    }


    public final MFUApplicableRoRequestBuilder setAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    public final MFUApplicableRoRequestBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

}
