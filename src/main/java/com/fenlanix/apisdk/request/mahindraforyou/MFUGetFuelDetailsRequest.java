/*
 * Carries the query for a vehicle's fuel details: a chassis number, a model description and a
 * start/end date pair, all required and immutable, plus a user id and auth token that stay
 * mutable. It implements AuthenticatedRequest, so code that only knows that interface can read or
 * replace the token. The dates are kept as plain strings, with no parsing or ordering check.
 */
package com.fenlanix.apisdk.request.mahindraforyou;

import com.fenlanix.apisdk.utils.AuthenticatedRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUGetFuelDetailsRequest implements AuthenticatedRequest {
    private final String chassisNumber;
    private final String modelDesc;
    private final String startDate;
    private final String endDate;
    /**
     * userId and authToken are transient, so Java serialization, and serializers that honor that
     * modifier, leave them out. Both accept null in the constructor and in their setters.
     */
    private transient String userId;
    private transient String authToken;

    public MFUGetFuelDetailsRequest(String chassisNumber,
                                    String modelDesc,
                                    String startDate,
                                    String endDate,
                                    String userId,
                                    String authToken) {
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(modelDesc, "modelDesc");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.chassisNumber = chassisNumber;
        this.modelDesc = modelDesc;
        this.startDate = startDate;
        this.endDate = endDate;
        this.userId = userId;
        this.authToken = authToken;
    }

    @Override
    public String getAuthToken() {
        return authToken;
    }

    public final String getChassisNumber() {
        return chassisNumber;
    }

    public final String getEndDate() {
        return endDate;
    }

    public final String getModelDesc() {
        return modelDesc;
    }

    public final String getStartDate() {
        return startDate;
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
        // Fields shown in quotes print with single quotes, but userId and authToken print bare, so
        // an unset value appears as userId=null.
        return "MFUGetFuelDetailsRequest(chassisNumber='" + chassisNumber + "', modelDesc='" + modelDesc + "', startDate='" + startDate + "', endDate='" + endDate + "', userId=" + userId + ", authToken=" + getAuthToken() + ')';
    }
}
