/*
 * Gathers five required strings, each null-checked in the constructor, and an optional auth token,
 * then produces a BEVShieldSchemesRequest from them in build.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVShieldSchemesRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVShieldSchemesRequestBuilder {
    private final String mobileNumber; // M
    private final String chassisNumber; // M
    /**
     * The entered kilometre value is kept as text, so this builder does not check that it is
     * numeric or non-negative.
     */
    private final String enteredKm; // M
    private final String modelGroupDesc; // M
    private final String emailId; // M

    private String authToken; // O

    public BEVShieldSchemesRequestBuilder(String mobileNumber, String chassisNumber, String enteredKm, String modelGroupDesc, String emailId) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(enteredKm, "enteredKm");
        Intrinsics.checkNotNullParameter(modelGroupDesc, "modelGroupDesc");
        Intrinsics.checkNotNullParameter(emailId, "emailId");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.enteredKm = enteredKm;
        this.modelGroupDesc = modelGroupDesc;
        this.emailId = emailId;
    }

    public final BEVShieldSchemesRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * Argument order must match the request constructor. All values are strings, so swapping
     * enteredKm and modelGroupDesc would compile unnoticed.
     */
    public final BEVShieldSchemesRequest build() {
        return new BEVShieldSchemesRequest(mobileNumber, chassisNumber, enteredKm, modelGroupDesc, emailId, authToken);
    }

}
