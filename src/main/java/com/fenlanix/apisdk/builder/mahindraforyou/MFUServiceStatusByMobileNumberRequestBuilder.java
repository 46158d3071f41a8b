/*
 * Prepares an MFUServiceStatusByMobileNumberRequest from a mobile number and a day count, with
 * userId and authToken as optional chainable settings; build forwards the four values.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUServiceStatusByMobileNumberRequest;

public final class MFUServiceStatusByMobileNumberRequestBuilder {

    private final String mobileNumber;
    /**
     * The day count is stored as given; nothing rejects zero or negative values, and the builder
     * only passes the count on.
     */
    private final int preInvoiceRoOpenDaysBefore;
    private String userId;
    private String authToken;

    public MFUServiceStatusByMobileNumberRequestBuilder(@NonNull String mobileNumber, int preInvoiceRoOpenDaysBefore) {
        this.mobileNumber = mobileNumber;
        this.preInvoiceRoOpenDaysBefore = preInvoiceRoOpenDaysBefore;
    }

    public MFUServiceStatusByMobileNumberRequestBuilder setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    public MFUServiceStatusByMobileNumberRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    @NonNull
    public MFUServiceStatusByMobileNumberRequest build() {

        // An unset userId or authToken is passed as null.
        return new MFUServiceStatusByMobileNumberRequest(

                mobileNumber,
                preInvoiceRoOpenDaysBefore,
                userId,
                authToken
        );
    }
}
