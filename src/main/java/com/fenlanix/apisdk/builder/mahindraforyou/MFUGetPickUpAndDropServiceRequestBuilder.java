/*
 * Builds an MFUGetPickUpAndDropServiceRequest from five required strings (mobileNumber,
 * parentCode, locationCode, date and chassis), plus an optional auth token; there is no user id.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUGetPickUpAndDropServiceRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUGetPickUpAndDropServiceRequestBuilder {
    private String authToken = null;

    private final String mobileNumber;

    private final String parentCode;

    private final String locationCode;

    /**
     * The date is kept as text, and no format or range is checked.
     */
    private final String date;

    private final String chassis;

    /**
     * The arguments are null-checked in order, so the first null one throws, and the exception
     * names that parameter.
     */
    public MFUGetPickUpAndDropServiceRequestBuilder(String mobileNumber, String parentCode, String locationCode, String date, String chassis) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(parentCode, "parentCode");
        Intrinsics.checkNotNullParameter(locationCode, "locationCode");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(chassis, "chassis");
        this.mobileNumber = mobileNumber;
        this.parentCode = parentCode;
        this.locationCode = locationCode;
        this.date = date;
        this.chassis = chassis;
    }

    public final MFUGetPickUpAndDropServiceRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUGetPickUpAndDropServiceRequest build() {
        // All six arguments are Strings, so the order here must line up with the request
        // constructor. authToken goes last.
        return new MFUGetPickUpAndDropServiceRequest(this.mobileNumber, this.parentCode, this.locationCode, this.date, this.chassis, this.authToken);
    }
}
