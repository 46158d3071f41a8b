/*
 * Builds an MFUGetFuelDetailsRequest from four required, non-null strings: chassis number, model
 * description, start date and end date. An optional user id and auth token can be added.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUGetFuelDetailsRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUGetFuelDetailsRequestBuilder {
    private String userId = null;

    private String authToken = null;

    private final String chassisNumber;

    private final String modelDesc;

    /**
     * Dates are plain strings. No format is parsed, and nothing checks that startDate comes before
     * endDate.
     */
    private final String startDate;

    private final String endDate;

    public MFUGetFuelDetailsRequestBuilder(String chassisNumber, String modelDesc, String startDate, String endDate) {
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(modelDesc, "modelDesc");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.chassisNumber = chassisNumber;
        this.modelDesc = modelDesc;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public final MFUGetFuelDetailsRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    public final MFUGetFuelDetailsRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUGetFuelDetailsRequest build() {
        // startDate and endDate are both Strings in adjacent positions, so passing them the other
        // way round would still compile. userId and authToken follow as the last two arguments and
        // are null if not set.
        return new MFUGetFuelDetailsRequest(this.chassisNumber, this.modelDesc, this.startDate, this.endDate, this.userId, this.authToken);
    }
}
