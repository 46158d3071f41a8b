/*
 * Assembles an MFURaiseSOSRequest from seven required strings given to the constructor and three
 * optional ones set through chainable setters. build forwards all ten in a fixed order to the
 * request constructor, and nothing is validated or transformed on the way.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFURaiseSOSRequest;

public final class MFURaiseSOSRequestBuilder {

    private final String mobileNumber;
    private final String sosSource;
    private final String chassisNumber;
    /**
     * Latitude and longitude are held as strings, so this builder does no numeric parsing or range
     * check of the coordinates.
     */
    private final String latitude;
    private final String longitude;
    private final String name;
    private final String dealerCd;
    /**
     * The optional fields are not final and default to null, which is what build passes when their
     * setter was never called.
     */
    private String message;
    private String userId;
    private String authToken;

    public MFURaiseSOSRequestBuilder(@NonNull String mobileNumber,
                                     @NonNull String sosSource,
                                     @NonNull String chassisNumber,
                                     @NonNull String latitude,
                                     @NonNull String longitude,
                                     @NonNull String name,
                                     @NonNull String dealerCd) {
        this.mobileNumber = mobileNumber;
        this.sosSource = sosSource;
        this.chassisNumber = chassisNumber;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.dealerCd = dealerCd;
    }

    public MFURaiseSOSRequestBuilder setMessage(@NonNull String message) {
        this.message = message;
        return this;
    }

    public MFURaiseSOSRequestBuilder setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    public MFURaiseSOSRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    @NonNull
    public MFURaiseSOSRequest build() {

        // This order must follow the request constructor exactly; since all ten arguments are
        // Strings, a swapped pair would still compile and only show up as wrong data.
        return new MFURaiseSOSRequest(

                mobileNumber,
                sosSource,
                chassisNumber,
                latitude,
                longitude,
                name,
                dealerCd,
                message,
                userId,
                authToken
        );
    }
}
