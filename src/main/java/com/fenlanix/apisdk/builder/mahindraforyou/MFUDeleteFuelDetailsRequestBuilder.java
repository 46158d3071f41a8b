/*
 * Takes a required fuel details id in the constructor and lets the user id and auth token be set
 * by chained setters, in any order, before build passes all three to the request.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteFuelDetailsRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUDeleteFuelDetailsRequestBuilder {
    private final String fuelDetailsId;
    /**
     * userId and authToken both start null; build forwards whatever they hold at that moment.
     */
    private String userId;
    private String authToken;

    public MFUDeleteFuelDetailsRequestBuilder(String fuelDetailsId) {
        Intrinsics.checkNotNullParameter(fuelDetailsId, "fuelDetailsId");
        this.fuelDetailsId = fuelDetailsId;
    }

    public final MFUDeleteFuelDetailsRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    public final MFUDeleteFuelDetailsRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * The arguments follow the request constructor's order: the id first, then the user id, then
     * the token.
     */
    public final MFUDeleteFuelDetailsRequest build() {
        return new MFUDeleteFuelDetailsRequest(this.fuelDetailsId, this.userId, this.authToken);
    }
}
