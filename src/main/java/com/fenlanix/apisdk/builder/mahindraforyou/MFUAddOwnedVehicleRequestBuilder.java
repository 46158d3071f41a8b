/*
 * Assembles an add-owned-vehicle request from four values required up front (chassis,
 * registration, mobile and dealer code) and three optional strings, userId, verifyAuthToken and
 * authToken, each set by its own chained setter. build() passes the required values first and then
 * the optional ones, any of which stays null if its setter was never called.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUAddOwnedVehicleRequest;

public final class MFUAddOwnedVehicleRequestBuilder {

    // Required parameter
    private final String chassisNumber;
    private final String regNo;
    private final String mobileNumber;
    private final String dealerCd;


    // Optional parameter
    private String userId, verifyAuthToken, authToken;


    public MFUAddOwnedVehicleRequestBuilder(String chassisNumber, String regNo, String mobileNumber, String dealerCd) {
        this.chassisNumber  = chassisNumber;
        this.regNo          = regNo;
        this.mobileNumber   = mobileNumber;
        this.dealerCd       = dealerCd;
    }

    public final MFUAddOwnedVehicleRequest build() {
        return new MFUAddOwnedVehicleRequest(chassisNumber, regNo, mobileNumber, dealerCd, userId, verifyAuthToken, authToken);
    }


    public final MFUAddOwnedVehicleRequestBuilder setAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    public final MFUAddOwnedVehicleRequestBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Kept apart from authToken; the two tokens travel as distinct arguments to the request.
     */
    public final MFUAddOwnedVehicleRequestBuilder setVerifyAuthToken(String verifyAuthToken) {
        this.verifyAuthToken = verifyAuthToken;
        return this;
    }


}
