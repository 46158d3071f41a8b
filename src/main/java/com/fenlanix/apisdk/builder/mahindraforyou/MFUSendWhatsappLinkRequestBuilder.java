/*
 * Gathers a mobile number, an Enums.FlowType value and a Firebase token for an
 * MFUSendWhatsappLinkRequest, plus optional userId and authToken through chainable setters. build
 * forwards the five values to the request constructor without checks.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUSendWhatsappLinkRequest;
import com.fenlanix.apisdk.utils.Enums;

public final class MFUSendWhatsappLinkRequestBuilder {

    private final String mobileNumber;
    private final Enums.FlowType flowType;
    /**
     * The Firebase token is required and final, so unlike the optional fields it cannot be
     * replaced after construction.
     */
    private final String firebaseToken;
    private String userId;
    private String authToken;

    public MFUSendWhatsappLinkRequestBuilder(@NonNull String mobileNumber, @NonNull Enums.FlowType flowType, @NonNull String firebaseToken) {

        this.mobileNumber = mobileNumber;
        this.flowType = flowType;
        this.firebaseToken = firebaseToken;
    }


    public MFUSendWhatsappLinkRequestBuilder setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    public MFUSendWhatsappLinkRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    @NonNull
    public MFUSendWhatsappLinkRequest build() {

        // Arguments are passed by position; an unset userId or authToken goes through as null.
        return new MFUSendWhatsappLinkRequest(
                mobileNumber,
                flowType,
                firebaseToken,
                userId,
                authToken
        );
    }
}
