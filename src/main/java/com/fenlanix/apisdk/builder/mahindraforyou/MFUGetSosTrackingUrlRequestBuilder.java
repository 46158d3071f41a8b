/*
 * Collects the fields of an SOS tracking URL request and turns them into an
 * MFUGetSosTrackingUrlRequest. The constructor takes the mobile and chassis numbers, rejects null
 * for either and stores them in final fields. The chained setters then fill userId and authToken,
 * and build passes all four to the request constructor.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUGetSosTrackingUrlRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * Getting SOS Tracking URL
 */
public final class MFUGetSosTrackingUrlRequestBuilder {

    /**
     * mobile number
     */
    private final String mobileNumber;

    /**
     * chassis number
     */
    private final String chassisNumber;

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
    public MFUGetSosTrackingUrlRequestBuilder(
            String mobileNumber,
            String chassisNumber
    ) {
        // Both checks run before any field is written, so a null argument throws an exception
        // naming that parameter and no builder is returned.
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
    }

    /**
     * user id
     */
    public MFUGetSosTrackingUrlRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    /**
     * Authentication Token
     */
    public MFUGetSosTrackingUrlRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * Each call makes a new request from the current fields; userId or authToken left unset go in
     * as null.
     */
    public MFUGetSosTrackingUrlRequest build() {
        return new MFUGetSosTrackingUrlRequest(
                mobileNumber,
                chassisNumber,
                userId,
                authToken
        );
    }
}
