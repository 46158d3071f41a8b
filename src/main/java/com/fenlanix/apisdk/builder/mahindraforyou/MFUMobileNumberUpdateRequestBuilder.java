/*
 * Gathers the data for a mobile number update, including two File values, and builds an
 * MFUMobileNumberUpdateRequest. All five content values are required and fixed at construction,
 * and authToken is the only optional value. build passes the two File references on along with the
 * Strings.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUMobileNumberUpdateRequest;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Update the customer mobile number
 */
public final class MFUMobileNumberUpdateRequestBuilder {


    /**
     * mobile number
     */
    private final String mobileNumber;

    /**
     * name
     */
    private final String name;

    /**
     * registration number
     */
    private final String registartionNumber;

    /**
     * Aadhaar card
     */
    private final File aadhaarCard;

    /**
     * registration certificate
     */
    private final File registrationCertificate;

    /**
     * Authentication Token
     */
    private String authToken;

    /**
     * Set mandatory parameter
     */
    public MFUMobileNumberUpdateRequestBuilder(
            String mobileNumber,
            String name,
            String registartionNumber,
            File aadhaarCard,
            File registrationCertificate
    ) {
        // Only null is checked; the File arguments are not tested for existence or readability, so
        // a path to a missing file is accepted at this point.
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(name, "name");
        // The name string matches the field spelling registartionNumber, so that is the name an
        // exception message shows.
        Intrinsics.checkNotNullParameter(registartionNumber, "registartionNumber");
        Intrinsics.checkNotNullParameter(aadhaarCard, "aadhaarCard");
        Intrinsics.checkNotNullParameter(registrationCertificate, "registrationCertificate");
        this.mobileNumber = mobileNumber;
        this.name = name;
        this.registartionNumber = registartionNumber;
        this.aadhaarCard = aadhaarCard;
        this.registrationCertificate = registrationCertificate;
    }


    /**
     * Authentication Token
     */
    public MFUMobileNumberUpdateRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public MFUMobileNumberUpdateRequest build() {
        // aadhaarCard comes before registrationCertificate; both are File, so swapping them would
        // compile without error.
        return new MFUMobileNumberUpdateRequest(
                mobileNumber,
                name,
                registartionNumber,
                aadhaarCard,
                registrationCertificate,
                authToken
        );
    }
}
