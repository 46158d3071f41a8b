/*
 * Gathers a mobile number, chassis number and dealer code, all required and non-null, and lets a
 * caller attach an auth token before build() creates an MFUVehicleWarrantyDetailsRequest. Each
 * build() call makes a new request from the current fields, so one builder can be reused. A token
 * set later affects only requests built after that call.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUVehicleWarrantyDetailsRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUVehicleWarrantyDetailsRequestBuilder {
    private final String mobileNumber;
    private final String chassisNumber;
    private final String dealerCd;

    private String authToken;

    public MFUVehicleWarrantyDetailsRequestBuilder(String mobileNumber,
                                                   String chassisNumber,
                                                   String dealerCd) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(dealerCd, "dealerCd");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.dealerCd = dealerCd;
    }

    public final MFUVehicleWarrantyDetailsRequest build() {
        return new MFUVehicleWarrantyDetailsRequest(mobileNumber, chassisNumber, dealerCd, authToken);
    }

    public final MFUVehicleWarrantyDetailsRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
