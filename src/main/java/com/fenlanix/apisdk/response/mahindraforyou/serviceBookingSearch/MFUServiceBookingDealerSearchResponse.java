/*
 * Holds the dealer list that a service booking dealer search returns in its "data" member.
 */
package com.fenlanix.apisdk.response.mahindraforyou.serviceBookingSearch;

import com.google.gson.annotations.SerializedName;

import com.fenlanix.apisdk.response.mahindraforyou.listOfDealers.Dealers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MFUServiceBookingDealerSearchResponse {
    @SerializedName("data")
    private final List<Dealers> dealers;

    public MFUServiceBookingDealerSearchResponse(List<Dealers> dealers) {
        // Throws on a null list passed from code. Gson's reflective parsing skips this
        // constructor, so a parsed response can still hold null.
        Intrinsics.checkNotNullParameter(dealers, "dealers");
        this.dealers = dealers;
    }

    public final List<Dealers> getDealers() {
        return this.dealers;
    }
}
