/*
 * Builds an MFUGetEVChargingStationRequest from a search filter, a paging pair of itemIndex and
 * pageSize, and a latitude and longitude given as strings. An optional user id and auth token are
 * added through chainable setters.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUGetEVChargingStationRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUGetEVChargingStationRequestBuilder {
    private String userId = null;

    private String authToken = null;

    private final String searchFilter;

    /**
     * itemIndex and pageSize are plain ints with no bounds check, so zero or negative values pass
     * straight into the request.
     */
    private final int itemIndex;

    private final int pageSize;

    /**
     * Coordinates are kept as text. Only non-null is enforced, so an empty or non-numeric string
     * is accepted.
     */
    private final String latitude;

    private final String longitude;

    public MFUGetEVChargingStationRequestBuilder(String searchFilter, int itemIndex, int pageSize, String latitude, String longitude) {
        Intrinsics.checkNotNullParameter(searchFilter, "searchFilter");
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        this.searchFilter = searchFilter;
        this.itemIndex = itemIndex;
        this.pageSize = pageSize;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final MFUGetEVChargingStationRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    public final MFUGetEVChargingStationRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUGetEVChargingStationRequest build() {
        // Order matters here: the two ints sit between searchFilter and latitude, and latitude
        // comes before longitude. Swapping the two coordinate Strings would compile without
        // complaint.
        return new MFUGetEVChargingStationRequest(this.searchFilter, this.itemIndex, this.pageSize, this.latitude, this.longitude, this.userId, this.authToken);
    }
}
