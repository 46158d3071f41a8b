/*
 * Builds an MFUServiceBookingDealerSearchRequest from four required strings plus a paging position
 * given by itemIndex and pageSize. Only authToken is optional, and this builder has no userId
 * setter, so the request always receives exactly these seven values.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUServiceBookingDealerSearchRequest;

public final class MFUServiceBookingDealerSearchRequestBuilder {

    private final String searchFilter;
    private final String modelDesc;
    private final String mobileNumber;
    private final String chassisNumber;
    /**
     * itemIndex and pageSize are taken as given: nothing stops a negative index or a zero page
     * size from reaching the request.
     */
    private final int itemIndex;
    private final int pageSize;
    private String authToken;

    public MFUServiceBookingDealerSearchRequestBuilder(@NonNull String searchFilter, @NonNull String modelDesc,
                                                       @NonNull String mobileNumber, @NonNull String chassisNumber,
                                                       int itemIndex, int pageSize) {
        this.searchFilter = searchFilter;
        this.modelDesc = modelDesc;
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.itemIndex = itemIndex;
        this.pageSize = pageSize;
    }

    public MFUServiceBookingDealerSearchRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    @NonNull
    public MFUServiceBookingDealerSearchRequest build() {

        // The two ints follow the four Strings, in the same order as the fields; an unset
        // authToken is passed as null.
        return new MFUServiceBookingDealerSearchRequest(

                searchFilter,
                modelDesc,
                mobileNumber,
                chassisNumber,
                itemIndex,
                pageSize,
                authToken
        );
    }
}
