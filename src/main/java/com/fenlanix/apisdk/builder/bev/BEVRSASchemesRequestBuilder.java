/*
 * Captures a mobile number, model group description and chassis number, each required and
 * non-null, plus an optional auth token, and packs them into a BEVRSASchemesRequest on build.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVRSASchemesRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVRSASchemesRequestBuilder {
    private final String mobileNumber; // M
    private final String modelGroupDesc; // M
    private final String chassisNumber; // M
    private String authToken; // O


    public BEVRSASchemesRequestBuilder(String mobileNumber, String modelGroupDesc, String chassisNumber) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(modelGroupDesc, "modelGroupDesc");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        this.mobileNumber = mobileNumber;
        this.modelGroupDesc = modelGroupDesc;
        this.chassisNumber = chassisNumber;
    }

    public final BEVRSASchemesRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * The token is null unless setAuthToken ran first. The three strings go in constructor order,
     * so mixing up the two identifiers would still compile.
     */
    public final BEVRSASchemesRequest build() {
        return new BEVRSASchemesRequest(mobileNumber, modelGroupDesc, chassisNumber, authToken);
    }
}
