/*
 * Requests the reason master list for one model, carrying a required model string and an optional
 * user id and auth token. A Kotlin-style default-argument constructor forwards to the main
 * constructor.
 */
package com.fenlanix.apisdk.request.mahindraforyou;

import com.fenlanix.apisdk.utils.AuthenticatedRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MFUSosReasonMasterRequest implements AuthenticatedRequest {
    private final String model;
    /**
     * Unlike the other request classes shown, userId and authToken here are not transient, so
     * serializers that skip transient fields still write them.
     */
    private String userId;
    private String authToken;

    public MFUSosReasonMasterRequest(String model,
                                     String userId,
                                     String authToken) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.userId = userId;
        this.authToken = authToken;
    }

    // Default-arguments constructor: bits set in mask replace userId / authToken with null.
    public MFUSosReasonMasterRequest(String model, String userId, String authToken, int mask, DefaultConstructorMarker marker) {
        // userId is the second parameter (bit 2) and authToken the third (bit 4), so mask 6 nulls
        // both. Bit 1 is never tested, so model always reaches the null check.
        this(model, (mask & 2) != 0 ? null : userId, (mask & 4) != 0 ? null : authToken);
    }

    @Override
    public String getAuthToken() {
        return authToken;
    }

    public final String getModel() {
        return model;
    }

    public final String getUserId() {
        return userId;
    }

    @Override
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "MFUSosReasonMasterRequest(model='" + model + "', userId=" + userId + ", authToken=" + getAuthToken() + ')';
    }
}
