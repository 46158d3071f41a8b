/*
 * Builds a BEVCancelAppointmentRequest from six required strings given to the constructor plus an
 * optional auth token; build forwards them in constructor order with the token last.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVCancelAppointmentRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVCancelAppointmentRequestBuilder {

    private final String appointmentId;
    private String authToken;
    private final String chassisNumber;
    private final String comment;
    private final String dmsBookingId;
    private final String mobileNumber;
    private final String reason;

    /**
     * Each of the six strings is null-checked before any assignment, so a null argument throws
     * before a field is set; appointmentId and dmsBookingId are separate values and both are
     * required.
     */
    public BEVCancelAppointmentRequestBuilder(String mobileNumber, String chassisNumber, String appointmentId, String dmsBookingId, String reason, String comment) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(appointmentId, "appointmentId");
        Intrinsics.checkNotNullParameter(dmsBookingId, "dmsBookingId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.appointmentId = appointmentId;
        this.dmsBookingId = dmsBookingId;
        this.reason = reason;
        this.comment = comment;
    }

    public final BEVCancelAppointmentRequest build() {
        // Argument order is mobileNumber, chassisNumber, appointmentId, dmsBookingId, reason,
        // comment, authToken, and authToken is null if never set.
        return new BEVCancelAppointmentRequest(this.mobileNumber, this.chassisNumber, this.appointmentId, this.dmsBookingId, this.reason, this.comment, this.authToken);
    }

    public final BEVCancelAppointmentRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
