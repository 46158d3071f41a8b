/*
 * Builds an MFUGetInvoiceRequest from five required strings (mobileNumber, chassisNumber,
 * roNumber, parentGroup and locationCode), plus an optional user id and auth token set by
 * chainable setters.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUGetInvoiceRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUGetInvoiceRequestBuilder {
    private String userId = null;

    private String authToken = null;

    private final String mobileNumber;

    private final String chassisNumber;

    private final String roNumber;

    private final String parentGroup;

    private final String locationCode;

    /**
     * All five arguments are checked for null before any is stored. An empty string still passes.
     */
    public MFUGetInvoiceRequestBuilder(String mobileNumber, String chassisNumber, String roNumber, String parentGroup, String locationCode) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(roNumber, "roNumber");
        Intrinsics.checkNotNullParameter(parentGroup, "parentGroup");
        Intrinsics.checkNotNullParameter(locationCode, "locationCode");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.roNumber = roNumber;
        this.parentGroup = parentGroup;
        this.locationCode = locationCode;
    }

    /**
     * Null-checked and chainable; calling it again replaces the earlier id.
     */
    public final MFUGetInvoiceRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    public final MFUGetInvoiceRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUGetInvoiceRequest build() {
        // Example: new MFUGetInvoiceRequestBuilder("m", "c", "r", "p",
        // "l").setAuthToken("t").build() gives new MFUGetInvoiceRequest("m", "c", "r", "p", "l",
        // null, "t"), with the user id left null.
        return new MFUGetInvoiceRequest(this.mobileNumber, this.chassisNumber, this.roNumber, this.parentGroup, this.locationCode, this.userId, this.authToken);
    }
}
