/*
 * Collects the five values a dealer holiday request needs, rejects any null among them up front,
 * and lets an auth token be added afterwards through a chainable setter. The builder keeps its
 * state after build, so one instance can produce several requests.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUDealerHolidayRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUDealerHolidayRequestBuilder {
    private final String mobileNumber;
    private final String parentCode;
    private final String locationCode;
    private final String date;
    private final String chassis;
    /**
     * This field is not final and the constructor does not set it, so it stays null until
     * setAuthToken is called.
     */
    private String authToken;

    public MFUDealerHolidayRequestBuilder(String mobileNumber, String parentCode, String locationCode, String date, String chassis) {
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

    public final MFUDealerHolidayRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * The fields are passed by position, so their order must match the request constructor's; all
     * six are Strings, so a swap would still compile.
     */
    public final MFUDealerHolidayRequest build() {
        return new MFUDealerHolidayRequest(this.mobileNumber, this.parentCode, this.locationCode, this.date, this.chassis, this.authToken);
    }
}
