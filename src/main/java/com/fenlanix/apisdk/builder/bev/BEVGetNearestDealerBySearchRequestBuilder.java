/*
 * Builds a paged dealer-search request as a BEVGetNearestDealerBySearchRequest. The model group
 * description and paging values are required in the constructor and final. The search filter,
 * dealer type, latitude, longitude and auth token are optional, each set by a chainable setter
 * that rejects null. build combines whatever has been set into a new request.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVGetNearestDealerBySearchRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVGetNearestDealerBySearchRequestBuilder {
    private final int itemIndex;
    private final int pageSize;
    private final String modelGroupDesc;
    private String authToken;
    private String dealerType;
    private String latitude;
    private String longitude;
    private String searchFilter;

    /**
     * itemIndex and pageSize are primitive ints with no bounds check, so negative or zero values
     * reach the request unchanged.
     */
    public BEVGetNearestDealerBySearchRequestBuilder(String modelGroupDesc, int itemIndex, int pageSize) {
        Intrinsics.checkNotNullParameter(modelGroupDesc, "modelGroupDesc");
        this.modelGroupDesc = modelGroupDesc;
        this.itemIndex = itemIndex;
        this.pageSize = pageSize;
    }

    /**
     * The argument order here differs from the field declaration order: searchFilter comes before
     * dealerType, then latitude, longitude and authToken. Any optional value never set is passed
     * as null.
     */
    public final BEVGetNearestDealerBySearchRequest build() {
        return new BEVGetNearestDealerBySearchRequest(this.modelGroupDesc, this.itemIndex, this.pageSize, this.searchFilter, this.dealerType, this.latitude, this.longitude, this.authToken);
    }

    /**
     * Every optional setter rejects null, so once a value is set it can be replaced but not
     * cleared back to null.
     */
    public final BEVGetNearestDealerBySearchRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final BEVGetNearestDealerBySearchRequestBuilder setDealerType(String dealerType) {
        Intrinsics.checkNotNullParameter(dealerType, "dealerType");
        this.dealerType = dealerType;
        return this;
    }

    /**
     * Coordinates are kept as strings and are not parsed or range-checked here.
     */
    public final BEVGetNearestDealerBySearchRequestBuilder setLatitude(String latitude) {
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        this.latitude = latitude;
        return this;
    }

    public final BEVGetNearestDealerBySearchRequestBuilder setLongitude(String longitude) {
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        this.longitude = longitude;
        return this;
    }

    public final BEVGetNearestDealerBySearchRequestBuilder setSearchFilter(String searchFilter) {
        Intrinsics.checkNotNullParameter(searchFilter, "searchFilter");
        this.searchFilter = searchFilter;
        return this;
    }
}
