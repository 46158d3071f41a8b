/*
 * Takes mobile number, parent code, location code, date and chassis at construction and an
 * optional auth token later, then builds a BEVDealerHolidayRequest from them in that order.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVDealerHolidayRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVDealerHolidayRequestBuilder {

    private String authToken;
    private final String chassis;
    /**
     * The date stays a plain String; no format or validity check happens here, only the null check
     * in the constructor.
     */
    private final String date;
    private final String locationCode;
    private final String mobileNumber;
    private final String parentCode;

    public BEVDealerHolidayRequestBuilder(String mobileNumber, String parentCode, String locationCode, String date, String chassis) {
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

    public final BEVDealerHolidayRequest build() {
        // Arguments mirror the constructor order with authToken last, and without setAuthToken it
        // is null.
        return new BEVDealerHolidayRequest(this.mobileNumber, this.parentCode, this.locationCode, this.date, this.chassis, this.authToken);
    }

    /**
     * Returns this so the call can lead straight into build.
     */
    public final BEVDealerHolidayRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
