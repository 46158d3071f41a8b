/*
 * Holds a chassis number fixed at construction and an optional auth token, then passes both to a
 * new delete-digital-certificate request on build.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteDigitalCertificateRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUDeleteDigitalCertificateRequestBuilder {
    private final String chassisNumber;
    /**
     * This stays null unless setAuthToken runs before build; the setter rejects null, so once set
     * it cannot be cleared.
     */
    private String authToken;

    public MFUDeleteDigitalCertificateRequestBuilder(String chassisNumber) {
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        this.chassisNumber = chassisNumber;
    }

    /**
     * Returns this so the call can be chained straight into build.
     */
    public final MFUDeleteDigitalCertificateRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUDeleteDigitalCertificateRequest build() {
        return new MFUDeleteDigitalCertificateRequest(this.chassisNumber, this.authToken);
    }
}
