/*
 * Collects the inputs for an MFUSendInvoiceMailRequest. Six required strings, including the target
 * emailId, are fixed by the constructor. userId and authToken are optional and set through
 * chainable setters that overwrite any earlier value, and build forwards all eight values to the
 * request constructor.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUSendInvoiceMailRequest;

public final class MFUSendInvoiceMailRequestBuilder {

    private final String mobileNumber;
    private final String chassisNumber;
    private final String roBillNumber;
    private final String parentCode;
    private final String locationCode;
    /**
     * The email address is stored as given; this builder does no format check on it.
     */
    private final String emailId;
    private String userId;
    private String authToken;

    public MFUSendInvoiceMailRequestBuilder(@NonNull String mobileNumber,
                                            @NonNull String chassisNumber,
                                            @NonNull String roBillNumber,
                                            @NonNull String parentCode,
                                            @NonNull String locationCode,
                                            @NonNull String emailId) {
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.roBillNumber = roBillNumber;
        this.parentCode = parentCode;
        this.locationCode = locationCode;
        this.emailId = emailId;
    }

    public MFUSendInvoiceMailRequestBuilder setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    public MFUSendInvoiceMailRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    @NonNull
    public MFUSendInvoiceMailRequest build() {

        // These String arguments are matched to the request constructor's parameters by position
        // only; an optional field left unset is passed as null.
        return new MFUSendInvoiceMailRequest(

                mobileNumber,
                chassisNumber,
                roBillNumber,
                parentCode,
                locationCode,
                emailId,
                userId,
                authToken
        );
    }
}
