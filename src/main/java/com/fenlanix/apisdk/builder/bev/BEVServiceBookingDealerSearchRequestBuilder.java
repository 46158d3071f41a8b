/*
 * Takes a search filter, model description, mobile number and chassis number, plus paging values,
 * and turns them into a BEVServiceBookingDealerSearchRequest. An auth token may be added through a
 * chained setter first.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVServiceBookingDealerSearchRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVServiceBookingDealerSearchRequestBuilder {
    private final String searchFilter;// M
    private final String modelDesc;//M
    private final String mobileNumber;//M
    private final String chassisNumber;// M
    /**
     * The paging values are plain ints with no null or range check. Zero, negative or very large
     * values pass unchanged into the request.
     */
    private final int itemIndex;//M
    private final int pageSize;//M
    private String authToken; // O

    public BEVServiceBookingDealerSearchRequestBuilder(String searchFilter, String modelDesc, String mobileNumber, String chassisNumber, int itemIndex, int pageSize) {
        Intrinsics.checkNotNullParameter(searchFilter, "searchFilter");
        Intrinsics.checkNotNullParameter(modelDesc, "modelDesc");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        this.searchFilter = searchFilter;
        this.modelDesc = modelDesc;
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.itemIndex = itemIndex;
        this.pageSize = pageSize;
    }

    public final BEVServiceBookingDealerSearchRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * itemIndex and pageSize are both int, so passing them in the wrong order would compile
     * silently. The token is null unless it was set.
     */
    public final BEVServiceBookingDealerSearchRequest build() {
        return new BEVServiceBookingDealerSearchRequest(searchFilter, modelDesc, mobileNumber, chassisNumber, itemIndex, pageSize, authToken);
    }
}
