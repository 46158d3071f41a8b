/*
 * Builds a BEVListOfDealersRequest from a mobile number, coordinates, model description and
 * chassis, all required in the constructor. The auth token is optional and is chained in before
 * build.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVListOfDealersRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVListOfDealersRequestBuilder {
    private final String mobileNumber;
    private final String latitude;
    private final String longitude;
    private final String modelDesc;
    private final String chassis;
    private String authToken;

    /**
     * Unlike the search builder, latitude and longitude are mandatory here; both are strings and
     * are only null-checked, not parsed, so any text passes.
     */
    public BEVListOfDealersRequestBuilder(String mobileNumber, String latitude, String longitude, String modelDesc, String chassis) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        Intrinsics.checkNotNullParameter(modelDesc, "modelDesc");
        Intrinsics.checkNotNullParameter(chassis, "chassis");
        this.mobileNumber = mobileNumber;
        this.latitude = latitude;
        this.longitude = longitude;
        this.modelDesc = modelDesc;
        this.chassis = chassis;
    }

    /**
     * Arguments follow the constructor order with authToken last, null if never set.
     */
    public final BEVListOfDealersRequest build() {
        return new BEVListOfDealersRequest(this.mobileNumber, this.latitude, this.longitude, this.modelDesc, this.chassis, this.authToken);
    }

    public final BEVListOfDealersRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
