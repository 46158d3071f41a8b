/*
 * Collects a mobile number and a chassis number for an MFUServiceStatusRequest, with userId and
 * authToken as optional setters that return the builder for chaining. build passes all four to the
 * request constructor, using null for any optional field never set.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUServiceStatusRequest;

public final class MFUServiceStatusRequestBuilder {

    private final String mobileNumber;
    private final String chassisNumber;
    private String userId;
    private String authToken;

    public MFUServiceStatusRequestBuilder(@NonNull String mobileNumber, @NonNull String chassisNumber) {
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
    }

    public MFUServiceStatusRequestBuilder setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Calling this again replaces the previous token; only the last value set before build is
     * used.
     */
    public MFUServiceStatusRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    @NonNull
    public MFUServiceStatusRequest build() {

        return new MFUServiceStatusRequest(

                mobileNumber,
                chassisNumber,
                userId,
                authToken
        );
    }
}
