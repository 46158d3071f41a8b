/*
 * Prepares a booking cancellation from six required strings fixed at construction: cancel reason,
 * parent group, location, sfId, orderId and remarks. The caller can then add userId and authToken
 * before build() creates the request.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUCancelBookingRequest;

public final class MFUCancelBookingRequestBuilder {

    // Required parameter
    private final String cancelReason;
    private final String parentGroup;
    private final String location;
    private final String sfId;
    private final String orderId;
    private final String cancelRemarks;


    // Optional parameter
    private String userId, authToken;

    public MFUCancelBookingRequestBuilder(String cancelReason, String parentGroup, String location, String sfId, String orderId, String cancelRemarks) {
        this.cancelReason   = cancelReason;
        this.parentGroup    = parentGroup;
        this.location       = location;
        this.sfId           = sfId;
        this.orderId        = orderId;
        this.cancelRemarks  = cancelRemarks;
    }


    /**
     * Required values come first in constructor order, then userId and authToken; a builder can be
     * built more than once, and each call uses the current optional fields.
     */
    public final MFUCancelBookingRequest build() {
        return new MFUCancelBookingRequest(cancelReason, parentGroup, location, sfId, orderId, cancelRemarks, userId, authToken);
    }


    public final MFUCancelBookingRequestBuilder setAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    public final MFUCancelBookingRequestBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

}
