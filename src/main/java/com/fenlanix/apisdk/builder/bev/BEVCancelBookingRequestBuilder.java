/*
 * Holds the six required values of a BEVCancelBookingRequest, all given to the constructor and
 * null-checked, plus an optional auth token, and creates the request in build.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVCancelBookingRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVCancelBookingRequestBuilder {

    private String authToken;
    private final String cancelReason;
    private final String cancelRemarks;
    private final String location;
    private final String orderId;
    private final String parentGroup;
    private final String sfId;

    /**
     * Every check runs before the first field is set, so a null in any position throws before
     * assignment; empty strings are accepted since only null is tested.
     */
    public BEVCancelBookingRequestBuilder(String cancelReason, String parentGroup, String location, String sfId, String orderId, String cancelRemarks) {
        Intrinsics.checkNotNullParameter(cancelReason, "cancelReason");
        Intrinsics.checkNotNullParameter(parentGroup, "parentGroup");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(sfId, "sfId");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(cancelRemarks, "cancelRemarks");
        this.cancelReason = cancelReason;
        this.parentGroup = parentGroup;
        this.location = location;
        this.sfId = sfId;
        this.orderId = orderId;
        this.cancelRemarks = cancelRemarks;
    }

    public final BEVCancelBookingRequest build() {
        // authToken is passed last and is null unless setAuthToken ran; each call returns a new
        // request.
        return new BEVCancelBookingRequest(this.cancelReason, this.parentGroup, this.location, this.sfId, this.orderId, this.cancelRemarks, this.authToken);
    }

    public final BEVCancelBookingRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
