/*
 * Builds the request for an RSA external-payment record as a BEVExternalPaymentInfoForRSARequest.
 * The constructor requires all nine business values and uses Kotlin's Intrinsics helper to reject
 * any null one before storing it in a final field. Only the auth token can be supplied afterwards,
 * through the chainable setAuthToken. Callers create the builder, optionally set the token and
 * then call build.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVExternalPaymentInfoForRSARequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVExternalPaymentInfoForRSARequestBuilder {
    private final String chassisNumber;
    private final String mobileNumber;
    private final String parentGroup;
    private final String locationCode;
    private final String dealerCode;
    private final String rsaCode;
    private final String discount;
    private final String emailId;
    private final String orderId;
    private String authToken;

    /**
     * Every null check runs before any field is assigned, so a null argument throws an exception
     * naming that parameter and no builder exists. Empty or blank strings are not checked and are
     * stored as given.
     */
    public BEVExternalPaymentInfoForRSARequestBuilder(String chassisNumber, String mobileNumber, String parentGroup, String locationCode, String dealerCode, String rsaCode, String discount, String emailId, String orderId) {
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(parentGroup, "parentGroup");
        Intrinsics.checkNotNullParameter(locationCode, "locationCode");
        Intrinsics.checkNotNullParameter(dealerCode, "dealerCode");
        Intrinsics.checkNotNullParameter(rsaCode, "rsaCode");
        Intrinsics.checkNotNullParameter(discount, "discount");
        Intrinsics.checkNotNullParameter(emailId, "emailId");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.chassisNumber = chassisNumber;
        this.mobileNumber = mobileNumber;
        this.parentGroup = parentGroup;
        this.locationCode = locationCode;
        this.dealerCode = dealerCode;
        this.rsaCode = rsaCode;
        this.discount = discount;
        this.emailId = emailId;
        this.orderId = orderId;
    }

    /**
     * Passes the values positionally in constructor order, with authToken last. authToken is null
     * unless setAuthToken ran first. Each call creates a new request from the builder's current
     * state.
     */
    public final BEVExternalPaymentInfoForRSARequest build() {
        return new BEVExternalPaymentInfoForRSARequest(this.chassisNumber, this.mobileNumber, this.parentGroup, this.locationCode, this.dealerCode, this.rsaCode, this.discount, this.emailId, this.orderId, this.authToken);
    }

    /**
     * Rejects null, stores the token and returns this builder, so the call can be chained straight
     * into build().
     */
    public final BEVExternalPaymentInfoForRSARequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
