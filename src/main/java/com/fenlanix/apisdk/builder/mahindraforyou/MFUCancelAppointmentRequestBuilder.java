/*
 * Builds an appointment cancellation from eight required strings, with optional userId and
 * authToken added by chained setters. The vehicle is named by mobile and chassis number and the
 * appointment by appointmentId and dmsBookingId, along with reason, comment, parent group and
 * location code.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUCancelAppointmentRequest;

public final class MFUCancelAppointmentRequestBuilder {

    // Required parameter
    private final String mobileNumber;
    private final String chassisNumber;
    private final String appointmentId;
    private final String dmsBookingId;
    private final String reason;
    private final String comment;
    private final String parentGroup;
    private final String locationCd;


    // Optional parameter
    private String userId, authToken;

    /**
     * All eight parameters are Strings, so callers must keep this order; a swapped pair such as
     * reason and comment compiles and runs unnoticed here, since no value is checked.
     */
    public MFUCancelAppointmentRequestBuilder(String mobileNumber, String chassisNumber, String appointmentId, String dmsBookingId, String reason, String comment, String parentGroup, String locationCd) {
        this.mobileNumber       = mobileNumber;
        this.chassisNumber      = chassisNumber;
        this.appointmentId      = appointmentId;
        this.dmsBookingId       = dmsBookingId;
        this.reason             = reason;
        this.comment            = comment;
        this.parentGroup        = parentGroup;
        this.locationCd         = locationCd;

    }


    public final MFUCancelAppointmentRequest build() {
        return new MFUCancelAppointmentRequest(mobileNumber, chassisNumber, appointmentId, dmsBookingId, reason, comment, parentGroup, locationCd, userId, authToken);
    }


    public final MFUCancelAppointmentRequestBuilder setAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    public final MFUCancelAppointmentRequestBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
