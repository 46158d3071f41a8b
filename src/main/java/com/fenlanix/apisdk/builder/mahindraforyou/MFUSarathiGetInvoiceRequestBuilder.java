/*
 * Collects the inputs for an MFUSarathiGetInvoiceRequest: five required strings come through the
 * constructor, and userId and authToken through optional chainable setters. build hands all seven
 * to the request constructor in one call and returns a new request each time.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUSarathiGetInvoiceRequest;

public final class MFUSarathiGetInvoiceRequestBuilder {

    private final String mobileNumber;
    private final String chassisNumber;
    private final String roNumber;
    private final String parentGroup;
    private final String locationCode;
    private String userId;
    private String authToken;

    public MFUSarathiGetInvoiceRequestBuilder(@NonNull String mobileNumber,
                                              @NonNull String chassisNumber,
                                              @NonNull String roNumber,
                                              @NonNull String parentGroup,
                                              @NonNull String locationCode) {
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.roNumber = roNumber;
        this.parentGroup = parentGroup;
        this.locationCode = locationCode;
    }

    public MFUSarathiGetInvoiceRequestBuilder setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    public MFUSarathiGetInvoiceRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    @NonNull
    public MFUSarathiGetInvoiceRequest build() {

        // Seven Strings are passed by position, so reordering the request constructor's parameters
        // would silently mix up values here; unset optional fields arrive as null.
        return new MFUSarathiGetInvoiceRequest(

                mobileNumber,
                chassisNumber,
                roNumber,
                parentGroup,
                locationCode,
                userId,
                authToken
        );
    }
}
