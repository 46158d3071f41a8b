package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteFuelDetailsRequest;

import kp.o;

/**
 * Only the fuel details id is fixed at construction. userId and authToken start null and are
 * filled by the chained setters.
 */
public final class MFUDeleteFuelDetailsRequestBuilder {
    private final String fuelDetailsId;
    private String userId;
    private String authToken;

    public MFUDeleteFuelDetailsRequestBuilder(String fuelDetailsId) {
        o.g(fuelDetailsId, "fuelDetailsId");
        this.fuelDetailsId = fuelDetailsId;
    }

    public final MFUDeleteFuelDetailsRequestBuilder setUserId(String userId) {
        o.g(userId, "userId");
        this.userId = userId;
        return this;
    }

    public final MFUDeleteFuelDetailsRequestBuilder setAuthToken(String authToken) {
        o.g(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * All three are Strings, so a reordered argument list would still compile. Keep the order id,
     * userId, token.
     */
    public final MFUDeleteFuelDetailsRequest build() {
        return new MFUDeleteFuelDetailsRequest(this.fuelDetailsId, this.userId, this.authToken);
    }
}
