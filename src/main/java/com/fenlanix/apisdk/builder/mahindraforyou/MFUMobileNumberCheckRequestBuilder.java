/*
 * Collects the data for a mobile number check and builds an MFUMobileNumberCheckRequest. The
 * mobile number is required, while fcmToken, the Enums.OrderStatus and Enums.Auth values and
 * authToken are optional and set through chained setters. build passes the five values in field
 * order.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUMobileNumberCheckRequest;
import com.fenlanix.apisdk.utils.Enums;

import kotlin.jvm.internal.Intrinsics;

/**
 * Authenticate the customer mobile number
 */
public final class MFUMobileNumberCheckRequestBuilder {


    /**
     * mobile number
     */
    private final String mobileNumber;

    /**
     * fcmToken
     */
    private String fcmToken;

    /**
     * orderStatus
     */
    private Enums.OrderStatus orderStatus;

    /**
     * auth is the enum variable used for identifying the authentication details
     */
    private Enums.Auth auth;

    /**
     * Authentication Token
     */
    private String authToken;

    /**
     * Set mandatory parameter
     */
    public MFUMobileNumberCheckRequestBuilder(String mobileNumber) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        this.mobileNumber = mobileNumber;
        // fcmToken starts as an empty string, so unlike orderStatus, auth and authToken it is
        // never null when build runs.
        this.fcmToken = "";

    }

    /**
     * set fcmToken
     */
    public MFUMobileNumberCheckRequestBuilder setFcmToken(String fcmToken) {
        Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
        this.fcmToken = fcmToken;
        return this;
    }

    /**
     * set orderStatus
     */
    public MFUMobileNumberCheckRequestBuilder setOrderStatus(Enums.OrderStatus orderStatus) {
        // Accepts any Enums.OrderStatus constant and refuses only null; if this is never called,
        // orderStatus reaches the request as null.
        Intrinsics.checkNotNullParameter(orderStatus, "orderStatus");
        this.orderStatus = orderStatus;
        return this;
    }

    /**
     * set auth
     */
    public MFUMobileNumberCheckRequestBuilder setAuth(Enums.Auth auth) {
        // Same rule as orderStatus: null is rejected here, but an unset auth is passed on as null.
        Intrinsics.checkNotNullParameter(auth, "auth");
        this.auth = auth;
        return this;
    }

    /**
     * Authentication Token
     */
    public MFUMobileNumberCheckRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public MFUMobileNumberCheckRequest build() {
        return new MFUMobileNumberCheckRequest(
                mobileNumber,
                fcmToken,
                orderStatus,
                auth,
                authToken
        );
    }
}
