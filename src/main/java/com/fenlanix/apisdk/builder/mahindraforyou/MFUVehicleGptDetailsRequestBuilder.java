/*
 * Takes a required vehicle model at construction and an optional auth token through a chainable
 * setter, then hands both to a new MFUVehicleGptDetailsRequest in build(). The token stays null
 * unless setAuthToken runs before build().
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUVehicleGptDetailsRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUVehicleGptDetailsRequestBuilder {
    private final String vehicleModel;
    private String authToken;

    public MFUVehicleGptDetailsRequestBuilder(String vehicleModel) {
        Intrinsics.checkNotNullParameter(vehicleModel, "vehicleModel");
        this.vehicleModel = vehicleModel;
    }

    public final MFUVehicleGptDetailsRequest build() {
        return new MFUVehicleGptDetailsRequest(vehicleModel, authToken);
    }

    public final MFUVehicleGptDetailsRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
