/*
 * Collects the inputs for an MFUServiceHistoryRequest: three required strings and an isThisYear
 * flag come through the constructor, then optional userId and authToken through chainable setters,
 * and build forwards them all.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUServiceHistoryRequest;

public final class MFUServiceHistoryRequestBuilder {

    private final String mobileNumber;
    private final String chassisNumber;
    private final String dealerCd;
    /**
     * As a primitive boolean the flag always has a value; it cannot be left unset the way the
     * optional strings can.
     */
    private final boolean isThisYear;
    private String userId;
    private String authToken;

    public MFUServiceHistoryRequestBuilder(@NonNull String mobileNumber, @NonNull String chassisNumber, @NonNull String dealerCd, boolean isThisYear) {
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.dealerCd = dealerCd;
        this.isThisYear = isThisYear;
    }

    public MFUServiceHistoryRequestBuilder setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    public MFUServiceHistoryRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    @NonNull
    public MFUServiceHistoryRequest build() {

        // Each call returns a new request built from the current field values; unset optional
        // strings are passed as null.
        return new MFUServiceHistoryRequest(

                mobileNumber,
                chassisNumber,
                dealerCd,
                isThisYear,
                userId,
                authToken
        );
    }
}
