/*
 * Builds an MFUGetBannerRequest from a required, non-null vehicle type, plus an optional user id
 * and auth token set through chained setters.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUGetBannerRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUGetBannerRequestBuilder {
    private String userId = null;

    private String authToken = null;

    private final String vehicleType;

    public MFUGetBannerRequestBuilder(String vehicleType) {
        Intrinsics.checkNotNullParameter(vehicleType, "vehicleType");
        this.vehicleType = vehicleType;
    }

    public final MFUGetBannerRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    public final MFUGetBannerRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUGetBannerRequest build() {
        // The vehicle type goes first, then userId and authToken. Either of the last two is null
        // when its setter was skipped, and both are Strings, so their order must match the request
        // constructor.
        return new MFUGetBannerRequest(this.vehicleType, this.userId, this.authToken);
    }
}
