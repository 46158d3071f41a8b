/*
 * Collects mobile number, chassis number and selectedKM for a BEVCostCalculatorRequest, plus an
 * optional auth token, and produces the request in build.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVCostCalculatorRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVCostCalculatorRequestBuilder {

    private String authToken;
    private final String chassisNumber;
    private final String mobileNumber;
    /**
     * Kept as a String; the builder does no numeric parsing or range check, only a null check.
     */
    private final String selectedKM;

    public BEVCostCalculatorRequestBuilder(String mobileNumber, String chassisNumber, String selectedKM) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(selectedKM, "selectedKM");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.selectedKM = selectedKM;
    }

    public final BEVCostCalculatorRequest build() {
        // authToken goes last and is null if setAuthToken was not called first.
        return new BEVCostCalculatorRequest(this.mobileNumber, this.chassisNumber, this.selectedKM, this.authToken);
    }

    public final BEVCostCalculatorRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
