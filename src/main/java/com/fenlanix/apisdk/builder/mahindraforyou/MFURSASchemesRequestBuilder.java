/*
 * Gathers the fields for an MFURSASchemesRequest: four required strings come through the
 * constructor, and userId and authToken through optional chainable setters. build passes all six
 * by position to the request constructor.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFURSASchemesRequest;

public final class MFURSASchemesRequestBuilder {

    private final String mobileNumber;
    private final String modelGroupDesc;
    private final String chassisNumber;
    private final String dealerCd;
    private String userId;
    private String authToken;

    public MFURSASchemesRequestBuilder(@NonNull String mobileNumber, @NonNull String modelGroupDesc, @NonNull String chassisNumber, @NonNull String dealerCd) {
        this.mobileNumber = mobileNumber;
        this.modelGroupDesc = modelGroupDesc;
        this.chassisNumber = chassisNumber;
        this.dealerCd = dealerCd;
    }

    public MFURSASchemesRequestBuilder setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    public MFURSASchemesRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    @NonNull
    public MFURSASchemesRequest build() {

        // Each call builds a new request from the current field values; an unset userId or
        // authToken is passed as null.
        return new MFURSASchemesRequest(

                mobileNumber,
                modelGroupDesc,
                chassisNumber,
                dealerCd,
                userId,
                authToken
        );
    }
}
