/*
 * Gathers nine required Strings for an external payment info request tied to RSA, then lets a user
 * id and an auth token be added by chained setters; build forwards all eleven in one call. Every
 * required value must be given to the constructor, so a builder cannot exist without them. The two
 * setter fields reach the request as null if their setters are skipped.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUExternalPaymentInfoForRSARequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUExternalPaymentInfoForRSARequestBuilder {
    private final String chassisNumber;
    private final String mobileNumber;
    private final String parentGroup;
    private final String locationCode;
    private final String dealerCode;
    private final String rsaCode;
    /**
     * discount is kept as a String, so no numeric parsing or range check happens here.
     */
    private final String discount;
    private final String emailId;
    private final String orderId;
    private String userId;
    private String authToken;

    /**
     * The nine arguments are null-checked in parameter order, so the first null one decides which
     * parameter name the thrown error reports.
     */
    public MFUExternalPaymentInfoForRSARequestBuilder(String chassisNumber, String mobileNumber, String parentGroup, String locationCode, String dealerCode, String rsaCode, String discount, String emailId, String orderId) {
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

    public final MFUExternalPaymentInfoForRSARequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    public final MFUExternalPaymentInfoForRSARequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUExternalPaymentInfoForRSARequest build() {
        // The nine required values come first, in declaration order, followed by userId and
        // authToken.
        return new MFUExternalPaymentInfoForRSARequest(this.chassisNumber, this.mobileNumber, this.parentGroup, this.locationCode, this.dealerCode, this.rsaCode, this.discount, this.emailId, this.orderId, this.userId, this.authToken);
    }
}
