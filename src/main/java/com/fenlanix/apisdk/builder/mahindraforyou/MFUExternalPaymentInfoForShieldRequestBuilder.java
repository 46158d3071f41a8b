/*
 * Collects sixteen string values for an MFUExternalPaymentInfoForShieldRequest, plus an optional
 * user id and auth token, and builds the request from them. The constructor fixes the sixteen
 * values and rejects a null in any of them. The two optional values are set afterwards through
 * chained setters and stay null if those setters are skipped. build reads the current state, and
 * each call makes a new request.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUExternalPaymentInfoForShieldRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUExternalPaymentInfoForShieldRequestBuilder {
    /**
     * Stays null until setUserId runs. build passes it through unchanged, so a request built
     * without it carries a null user id.
     */
    private String userId = null;

    /**
     * Follows the same rule as userId: it is null unless setAuthToken ran before build.
     */
    private String authToken = null;

    private final String chassisNumber;

    private final String mobileNumber;

    private final String parentGroup;

    private final String locationCode;

    private final String dealerCode;

    private final String schemeCategory;

    private final String schemeCode;

    private final String schemeDescription;

    private final String enteredKm;

    private final String emailId;

    private final String schemeType;

    private final String orderId;

    private final String discount;

    private final String lastServiceParentCode;

    private final String lastServiceLocationCode;

    private final String type;

    /**
     * Each argument is a String and is stored in the field of the same name. enteredKm and
     * discount are kept as text, so no numeric format or range is checked here, only that they are
     * not null.
     */
    public MFUExternalPaymentInfoForShieldRequestBuilder(String chassisNumber, String mobileNumber, String parentGroup, String locationCode, String dealerCode, String schemeCategory, String schemeCode, String schemeDescription, String enteredKm, String emailId, String schemeType, String orderId, String discount, String lastServiceParentCode, String lastServiceLocationCode, String type) {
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
        // The sixteen null checks all run before any field is assigned. A null in any position
        // throws an exception naming that parameter, and no builder is produced.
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
     * Rejects null, so a user id once set can be replaced but not cleared back to null. It returns
     * this so calls can chain, as in setUserId(u).setAuthToken(t).build().
     */
    public final MFUExternalPaymentInfoForShieldRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    /**
     * Null-checked and chainable like setUserId; a second call overwrites the first token.
     */
    public final MFUExternalPaymentInfoForShieldRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUExternalPaymentInfoForShieldRequest build() {
        // The arguments are positional and all Strings, so their order must match the request
        // constructor exactly. Swapping two of them would still compile and would silently mix the
        // values. userId and authToken go last.
        return new MFUExternalPaymentInfoForShieldRequest(this.chassisNumber, this.mobileNumber, this.parentGroup, this.locationCode, this.dealerCode, this.schemeCategory, this.schemeCode, this.schemeDescription, this.enteredKm, this.emailId, this.schemeType, this.orderId, this.discount, this.lastServiceParentCode, this.lastServiceLocationCode, this.type, this.userId, this.authToken);
    }
}
