/*
 * Builds an MFUGetOwnedVehicleDocumentRequest from a required chassis number and dealerCd, plus an
 * optional auth token; there is no user id.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUGetOwnedVehicleDocumentRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUGetOwnedVehicleDocumentRequestBuilder {
    /**
     * Null until setAuthToken runs. The setter rejects null, so the token cannot be cleared once
     * set.
     */
    private String authToken = null;

    private final String chassisNumber;

    private final String dealerCd;

    public MFUGetOwnedVehicleDocumentRequestBuilder(String chassisNumber, String dealerCd) {
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(dealerCd, "dealerCd");
        this.chassisNumber = chassisNumber;
        this.dealerCd = dealerCd;
    }

    public final MFUGetOwnedVehicleDocumentRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUGetOwnedVehicleDocumentRequest build() {
        // Example: a builder made with ("c1", "d1") and given no token produces new
        // MFUGetOwnedVehicleDocumentRequest("c1", "d1", null).
        return new MFUGetOwnedVehicleDocumentRequest(this.chassisNumber, this.dealerCd, this.authToken);
    }
}
