/*
 * Produces an appointment-cancel-reason-master request, which needs no required input. The
 * no-argument constructor leaves both fields null, and userId and authToken are filled only by
 * their setters.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUAppointmentCancelReasonMasterRequest;

public final class MFUAppointmentCancelReasonMasterRequestBuilder {

    // Optional parameter
    private String userId, authToken;

    public MFUAppointmentCancelReasonMasterRequestBuilder() {


    }


    /**
     * With no setter called, this yields a request built from two nulls.
     */
    public final MFUAppointmentCancelReasonMasterRequest build() {
        return new MFUAppointmentCancelReasonMasterRequest(userId, authToken);
    }


    public final MFUAppointmentCancelReasonMasterRequestBuilder setAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    public final MFUAppointmentCancelReasonMasterRequestBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }


}
