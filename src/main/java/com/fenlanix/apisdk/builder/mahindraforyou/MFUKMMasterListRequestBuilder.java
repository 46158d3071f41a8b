/*
 * Builds an MFUKMMasterListRequest for a given mobile number, chassis number and dealerCd. Those
 * three are required and fixed at construction, while userId and authToken are optional and set by
 * chained setters. build sends the five values on in the order the fields are declared.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUKMMasterListRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * get KM master list
 */
public final class MFUKMMasterListRequestBuilder {

    /**
     * mobile number
     */
    private final String mobileNumber;

    /**
     * chassis number
     */
    private final String chassisNumber;

    /**
     * dealer cd
     */
    private final String dealerCd;

    /**
     * userId
     */
    private String userId;

    /**
     * Authentication Token
     */
    private String authToken;

    /**
     * Set mandatory parameter
     */
    public MFUKMMasterListRequestBuilder(
            String mobileNumber,
            String chassisNumber,
            String dealerCd
    ) {
        // Each required argument is checked before the assignments below, so a null stops
        // construction with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(dealerCd, "dealerCd");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.dealerCd = dealerCd;
    }

    /**
     * user id
     */
    public MFUKMMasterListRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    /**
     * Authentication Token
     */
    public MFUKMMasterListRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * userId and authToken are passed as null when their setters were never called; the three
     * required values are never null here.
     */
    public MFUKMMasterListRequest build() {
        return new MFUKMMasterListRequest(
                mobileNumber,
                chassisNumber,
                dealerCd,
                userId,
                authToken
        );
    }
}
