/*
 * Builds an MFUGetProfileRequest from a mobile number, an isOwnedVehicle flag, a chassis number
 * and dealerCd, plus an optional auth token; there is no user id.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUGetProfileRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUGetProfileRequestBuilder {
    private String authToken = null;

    private final String mobileNumber;

    /**
     * A primitive boolean, so it has no null state and needs no check. chassisNumber and dealerCd
     * are still required even when the flag is false.
     */
    private final boolean isOwnedVehicle;

    private final String chassisNumber;

    private final String dealerCd;

    public MFUGetProfileRequestBuilder(String mobileNumber, boolean isOwnedVehicle, String chassisNumber, String dealerCd) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(dealerCd, "dealerCd");
        this.mobileNumber = mobileNumber;
        this.isOwnedVehicle = isOwnedVehicle;
        this.chassisNumber = chassisNumber;
        this.dealerCd = dealerCd;
    }

    public final MFUGetProfileRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUGetProfileRequest build() {
        // The flag sits second, between mobileNumber and chassisNumber. authToken comes last and
        // is null when not set.
        return new MFUGetProfileRequest(this.mobileNumber, this.isOwnedVehicle, this.chassisNumber, this.dealerCd, this.authToken);
    }
}
