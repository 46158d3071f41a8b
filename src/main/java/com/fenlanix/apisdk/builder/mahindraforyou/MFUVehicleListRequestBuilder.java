/*
 * Builds an MFUVehicleListRequest from three values fixed at construction, plus an optional user
 * id and auth token set through chainable setters. The constructor and the setters reject null
 * strings through Kotlin's parameter checks. The only nulls build() can pass are therefore userId
 * and authToken, when their setters were never called.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUVehicleListRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUVehicleListRequestBuilder {
    private final String mobileNumber;
    private final boolean isOwnedVehicle;
    private final String chassisNumber;
    private String userId;
    private String authToken;

    public MFUVehicleListRequestBuilder(String mobileNumber,
                                        boolean isOwnedVehicle,
                                        String chassisNumber) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        this.mobileNumber = mobileNumber;
        this.isOwnedVehicle = isOwnedVehicle;
        this.chassisNumber = chassisNumber;
    }

    public final MFUVehicleListRequest build() {
        // Argument order must match the request constructor's parameter order. The two trailing
        // values are both Strings, so swapping them would still compile but would mix up the user
        // id and the token.
        return new MFUVehicleListRequest(mobileNumber, isOwnedVehicle, chassisNumber, userId, authToken);
    }

    public final MFUVehicleListRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUVehicleListRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }
}
