/*
 * Builds a BEVMobileNumberCheckRequest around a required mobile number. The FCM token, order
 * status, auth enum and auth token are optional and set through chainable setters that each reject
 * null. build passes whatever has been set into a new request.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVMobileNumberCheckRequest;
import com.fenlanix.apisdk.utils.Enums;

import kotlin.jvm.internal.Intrinsics;

public final class BEVMobileNumberCheckRequestBuilder {
    private final String mobileNumber;
    private String fcmToken;
    private Enums.OrderStatus orderStatus;
    private Enums.Auth auth;
    private String authToken;

    /**
     * fcmToken starts as an empty string rather than null, so the request receives a non-null
     * value for it even when setFcmToken is never called; orderStatus, auth and authToken stay
     * null until set.
     */
    public BEVMobileNumberCheckRequestBuilder(String mobileNumber) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        this.mobileNumber = mobileNumber;
        this.fcmToken = "";
    }

    /**
     * The two enum values go through as Enums.OrderStatus and Enums.Auth objects, not strings.
     */
    public final BEVMobileNumberCheckRequest build() {
        return new BEVMobileNumberCheckRequest(this.mobileNumber, this.fcmToken, this.orderStatus, this.auth, this.authToken);
    }

    public final BEVMobileNumberCheckRequestBuilder setAuth(Enums.Auth auth) {
        Intrinsics.checkNotNullParameter(auth, "auth");
        this.auth = auth;
        return this;
    }

    public final BEVMobileNumberCheckRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * Replaces the empty default; null is rejected, so the field can never become null.
     */
    public final BEVMobileNumberCheckRequestBuilder setFcmToken(String fcmToken) {
        Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
        this.fcmToken = fcmToken;
        return this;
    }

    public final BEVMobileNumberCheckRequestBuilder setOrderStatus(Enums.OrderStatus orderStatus) {
        Intrinsics.checkNotNullParameter(orderStatus, "orderStatus");
        this.orderStatus = orderStatus;
        return this;
    }
}
