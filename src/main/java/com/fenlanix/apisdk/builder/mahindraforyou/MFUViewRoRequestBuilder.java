/*
 * Takes six required strings identifying the owner, vehicle, registration, repair order and
 * location, plus an optional user id and auth token, and combines them into an MFUViewRoRequest in
 * build(). All six constructor arguments go through Kotlin null checks before any field is
 * assigned. A null in any of them therefore makes construction throw, and no builder is returned.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUViewRoRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUViewRoRequestBuilder {
    private final String mobileNumber;
    private final String chassisNumber;
    private final String parentGroup;
    private final String registrationNumber;
    private final String roNumber;
    private final String locationCode;
    private String userId;
    private String authToken;

    public MFUViewRoRequestBuilder(String mobileNumber,
                                   String chassisNumber,
                                   String parentGroup,
                                   String registrationNumber,
                                   String roNumber,
                                   String locationCode) {
        // The checks run in parameter order, so when several arguments are null the reported name
        // is the first null one. For example, nulls in both chassisNumber and roNumber report
        // chassisNumber.
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(parentGroup, "parentGroup");
        Intrinsics.checkNotNullParameter(registrationNumber, "registrationNumber");
        Intrinsics.checkNotNullParameter(roNumber, "roNumber");
        Intrinsics.checkNotNullParameter(locationCode, "locationCode");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.parentGroup = parentGroup;
        this.registrationNumber = registrationNumber;
        this.roNumber = roNumber;
        this.locationCode = locationCode;
    }

    public final MFUViewRoRequest build() {
        // The eight arguments are passed by position and all are Strings, so reordering them would
        // still compile.
        return new MFUViewRoRequest(mobileNumber, chassisNumber, parentGroup, registrationNumber,
                roNumber, locationCode, userId, authToken);
    }

    public final MFUViewRoRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUViewRoRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }
}
