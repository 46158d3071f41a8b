/*
 * Assembles the inputs for a dealer list lookup: a mobile number, latitude and longitude, model
 * description, chassis and dealerCd, plus an optional authToken. All six lookup values are
 * required, null-checked and final, and only authToken is set afterwards. build turns them into an
 * MFUListOfDealersRequest.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUListOfDealersRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * Get the list of dealers
 */
public final class MFUListOfDealersRequestBuilder {

    /**
     * mobile number
     */
    private final String mobileNumber;

    /**
     * latitude
     */
    private final String latitude;

    /**
     * longitude
     */
    private final String longitude;

    /**
     * model description
     */
    private final String modelDesc;

    /**
     * chassis number
     */
    private final String chassis;

    /**
     * dealer cd
     */
    private final String dealerCd;

    /**
     * Authentication Token
     */
    private String authToken;

    /**
     * Set mandatory parameter
     */
    public MFUListOfDealersRequestBuilder(
            String mobileNumber,
            String latitude,
            String longitude,
            String modelDesc,
            String chassis,
            String dealerCd
    ) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        // latitude and longitude are taken as Strings and only checked for null; no numeric
        // parsing or range check happens here.
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        Intrinsics.checkNotNullParameter(modelDesc, "modelDesc");
        Intrinsics.checkNotNullParameter(chassis, "chassis");
        Intrinsics.checkNotNullParameter(dealerCd, "dealerCd");
        this.mobileNumber = mobileNumber;
        this.latitude = latitude;
        this.longitude = longitude;
        this.modelDesc = modelDesc;
        this.chassis = chassis;
        this.dealerCd = dealerCd;
    }

    /**
     * Authentication Token
     */
    public MFUListOfDealersRequestBuilder setAuthToken(String authToken) {
        // This builder has no userId setter, so the request is built from the six constructor
        // values and this token alone.
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public MFUListOfDealersRequest build() {
        // The two coordinates are adjacent String arguments; keep latitude before longitude to
        // match the request constructor, since a swap would still compile.
        return new MFUListOfDealersRequest(
                mobileNumber,
                latitude,
                longitude,
                modelDesc,
                chassis,
                dealerCd,
                authToken
        );
    }
}
