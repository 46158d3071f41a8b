/*
 * Builds the request for a Shield scheme external payment as a
 * BEVExternalPaymentInfoForShieldRequest. The constructor takes sixteen required string values,
 * rejects any null through Kotlin's Intrinsics helper and stores them in final fields. The auth
 * token is optional and is set later through the chainable setAuthToken. build then passes every
 * value, token last, to a new request.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVExternalPaymentInfoForShieldRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVExternalPaymentInfoForShieldRequestBuilder {
    private final String chassisNumber;
    private final String mobileNumber;
    private final String parentGroup;
    private final String locationCode;
    private final String dealerCode;
    private final String schemeCategory;
    private final String schemeCode;
    private final String schemeDescription;
    /**
     * The kilometre reading and the discount are strings, not numbers, so a value such as "12000"
     * is stored as text and no range or numeric check is made here.
     */
    private final String enteredKm;
    private final String emailId;
    private final String schemeType;
    private final String orderId;
    private final String discount;
    private final String lastServiceParentCode;
    private final String lastServiceLocationCode;
    private final String type;
    private String authToken;

    /**
     * All null checks complete before the first assignment, so a null argument throws an exception
     * that names the parameter and no partially filled builder is left behind. Empty strings pass.
     */
    public BEVExternalPaymentInfoForShieldRequestBuilder(String chassisNumber, String mobileNumber, String parentGroup, String locationCode, String dealerCode, String schemeCategory, String schemeCode, String schemeDescription, String enteredKm, String emailId, String schemeType, String orderId, String discount, String lastServiceParentCode, String lastServiceLocationCode, String type) {
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(parentGroup, "parentGroup");
        Intrinsics.checkNotNullParameter(locationCode, "locationCode");
        Intrinsics.checkNotNullParameter(dealerCode, "dealerCode");
        Intrinsics.checkNotNullParameter(schemeCategory, "schemeCategory");
        Intrinsics.checkNotNullParameter(schemeCode, "schemeCode");
        Intrinsics.checkNotNullParameter(schemeDescription, "schemeDescription");
        Intrinsics.checkNotNullParameter(enteredKm, "enteredKm");
        Intrinsics.checkNotNullParameter(emailId, "emailId");
        Intrinsics.checkNotNullParameter(schemeType, "schemeType");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(discount, "discount");
        Intrinsics.checkNotNullParameter(lastServiceParentCode, "lastServiceParentCode");
        Intrinsics.checkNotNullParameter(lastServiceLocationCode, "lastServiceLocationCode");
        Intrinsics.checkNotNullParameter(type, "type");
        this.chassisNumber = chassisNumber;
        this.mobileNumber = mobileNumber;
        this.parentGroup = parentGroup;
        this.locationCode = locationCode;
        this.dealerCode = dealerCode;
        this.schemeCategory = schemeCategory;
        this.schemeCode = schemeCode;
        this.schemeDescription = schemeDescription;
        this.enteredKm = enteredKm;
        this.emailId = emailId;
        this.schemeType = schemeType;
        this.orderId = orderId;
        this.discount = discount;
        this.lastServiceParentCode = lastServiceParentCode;
        this.lastServiceLocationCode = lastServiceLocationCode;
        this.type = type;
    }

    /**
     * Arguments go positionally in constructor order and every one is a String, so the order here
     * must track the request constructor exactly; a swap would compile and silently mislabel data.
     * authToken is null unless setAuthToken was called earlier.
     */
    public final BEVExternalPaymentInfoForShieldRequest build() {
        return new BEVExternalPaymentInfoForShieldRequest(this.chassisNumber, this.mobileNumber, this.parentGroup, this.locationCode, this.dealerCode, this.schemeCategory, this.schemeCode, this.schemeDescription, this.enteredKm, this.emailId, this.schemeType, this.orderId, this.discount, this.lastServiceParentCode, this.lastServiceLocationCode, this.type, this.authToken);
    }

    /**
     * A null token is rejected; the method returns this builder so it can be chained into build().
     */
    public final BEVExternalPaymentInfoForShieldRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
