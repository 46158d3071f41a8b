/*
 * Builds an MFUGetNearestDealerBySearchRequest from a required model group description and paging
 * pair. Search filter, dealer type, latitude, longitude and auth token are optional values set
 * through chainable setters. This builder holds no user id. Each optional field is null until its
 * setter runs, and build passes whatever value is current.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUGetNearestDealerBySearchRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUGetNearestDealerBySearchRequestBuilder {
    private final String modelGroupDesc;

    private final int itemIndex;

    private final int pageSize;

    /**
     * Has no initializer, so Java sets it to null. The same holds for dealerType, latitude,
     * longitude and authToken.
     */
    private String searchFilter;

    private String dealerType;

    private String latitude;

    private String longitude;

    private String authToken;

    /**
     * Only modelGroupDesc is null-checked. itemIndex and pageSize are ints taken as given, with no
     * bounds check.
     */
    public MFUGetNearestDealerBySearchRequestBuilder(String modelGroupDesc, int itemIndex, int pageSize) {
        Intrinsics.checkNotNullParameter(modelGroupDesc, "modelGroupDesc");
        this.modelGroupDesc = modelGroupDesc;
        this.itemIndex = itemIndex;
        this.pageSize = pageSize;
    }

    public final MFUGetNearestDealerBySearchRequestBuilder setSearchFilter(String searchFilter) {
        Intrinsics.checkNotNullParameter(searchFilter, "searchFilter");
        this.searchFilter = searchFilter;
        return this;
    }

    public final MFUGetNearestDealerBySearchRequestBuilder setDealerType(String dealerType) {
        Intrinsics.checkNotNullParameter(dealerType, "dealerType");
        this.dealerType = dealerType;
        return this;
    }

    /**
     * Latitude and longitude are set independently, so a request may carry one without the other.
     */
    public final MFUGetNearestDealerBySearchRequestBuilder setLatitude(String latitude) {
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        this.latitude = latitude;
        return this;
    }

    public final MFUGetNearestDealerBySearchRequestBuilder setLongitude(String longitude) {
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        this.longitude = longitude;
        return this;
    }

    public final MFUGetNearestDealerBySearchRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUGetNearestDealerBySearchRequest build() {
        // The eight arguments are the three constructor values, then searchFilter, dealerType,
        // latitude, longitude and authToken. The optional ones are all Strings, so their positions
        // must match the request constructor.
        return new MFUGetNearestDealerBySearchRequest(this.modelGroupDesc, this.itemIndex, this.pageSize, this.searchFilter, this.dealerType, this.latitude, this.longitude, this.authToken);
    }
}
