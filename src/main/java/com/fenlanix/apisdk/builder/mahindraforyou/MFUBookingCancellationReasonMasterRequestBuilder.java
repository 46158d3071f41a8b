/*
 * Makes a booking-cancellation-reason-master request whose only input is an optional auth token;
 * the empty constructor sets nothing and build() passes authToken, null if never set.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUBookingCancellationReasonMasterRequest;

public final class MFUBookingCancellationReasonMasterRequestBuilder {

    // Optional parameter
    private String  authToken;

    public MFUBookingCancellationReasonMasterRequestBuilder() {


    }


    public final MFUBookingCancellationReasonMasterRequest build() {
        return new MFUBookingCancellationReasonMasterRequest(authToken);
    }


    public final MFUBookingCancellationReasonMasterRequestBuilder setAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }


}
