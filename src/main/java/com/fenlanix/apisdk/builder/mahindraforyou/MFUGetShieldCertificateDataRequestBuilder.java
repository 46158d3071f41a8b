/*
 * Builds an MFUGetShieldCertificateDataRequest from four required strings (mobileNumber,
 * chassisNumber, emailId and dealerCd), plus an optional auth token; there is no user id.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUGetShieldCertificateDataRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUGetShieldCertificateDataRequestBuilder {
    private String authToken = null;

    private final String mobileNumber;

    private final String chassisNumber;

    private final String emailId;

    private final String dealerCd;

    /**
     * Only null is rejected. emailId is not checked for any address format, and an empty string
     * passes.
     */
    public MFUGetShieldCertificateDataRequestBuilder(String mobileNumber, String chassisNumber, String emailId, String dealerCd) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(emailId, "emailId");
        Intrinsics.checkNotNullParameter(dealerCd, "dealerCd");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.emailId = emailId;
        this.dealerCd = dealerCd;
    }

    public final MFUGetShieldCertificateDataRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUGetShieldCertificateDataRequest build() {
        // Example: a builder made with ("m", "c", "e", "d") and then setAuthToken("t") builds new
        // MFUGetShieldCertificateDataRequest("m", "c", "e", "d", "t").
        return new MFUGetShieldCertificateDataRequest(this.mobileNumber, this.chassisNumber, this.emailId, this.dealerCd, this.authToken);
    }
}
