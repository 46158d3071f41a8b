/*
 * Holds six required values for an invoice mail request, all rejected if null, plus an optional
 * auth token, and creates a BEVSendInvoiceMailRequest from them in build.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVSendInvoiceMailRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVSendInvoiceMailRequestBuilder {
    private final String mobileNumber;// M
    private final String chassisNumber;// M
    private final String roBillNumber;// M
    /**
     * Parent and location codes are required constructor arguments here, whereas the payment meta
     * details builder treats them as optional setters.
     */
    private final String parentCode;// M
    private final String locationCode;// M
    private final String emailId;// M

    private String authToken; // O

    public BEVSendInvoiceMailRequestBuilder(String mobileNumber, String chassisNumber, String roBillNumber, String parentCode, String locationCode, String emailId) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(roBillNumber, "roBillNumber");
        Intrinsics.checkNotNullParameter(parentCode, "parentCode");
        Intrinsics.checkNotNullParameter(locationCode, "locationCode");
        Intrinsics.checkNotNullParameter(emailId, "emailId");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.roBillNumber = roBillNumber;
        this.parentCode = parentCode;
        this.locationCode = locationCode;
        this.emailId = emailId;
    }

    public final BEVSendInvoiceMailRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * Arguments follow the request constructor's order, with emailId just before the token. The
     * token is null if setAuthToken was never called.
     */
    public final BEVSendInvoiceMailRequest build() {
        return new BEVSendInvoiceMailRequest(mobileNumber, chassisNumber, roBillNumber, parentCode, locationCode, emailId, authToken);
    }
}
