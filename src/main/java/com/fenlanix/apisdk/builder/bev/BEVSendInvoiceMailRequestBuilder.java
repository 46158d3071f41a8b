package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVSendInvoiceMailRequest;

import kp.o;

public final class BEVSendInvoiceMailRequestBuilder {
    private final String mobileNumber;// M
    private final String chassisNumber;// M
    private final String roBillNumber;// M
    /**
     * Here parentCode and locationCode are constructor arguments, unlike in
     * BEVPaymentMetaDetailsRequestBuilder, where both are set through optional setters.
     */
    private final String parentCode;// M
    private final String locationCode;// M
    private final String emailId;// M

    private String authToken; // O

    public BEVSendInvoiceMailRequestBuilder(String mobileNumber, String chassisNumber, String roBillNumber, String parentCode, String locationCode, String emailId) {
        o.g(mobileNumber, "mobileNumber");
        o.g(chassisNumber, "chassisNumber");
        o.g(roBillNumber, "roBillNumber");
        o.g(parentCode, "parentCode");
        o.g(locationCode, "locationCode");
        o.g(emailId, "emailId");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.roBillNumber = roBillNumber;
        this.parentCode = parentCode;
        this.locationCode = locationCode;
        this.emailId = emailId;
    }

    public final BEVSendInvoiceMailRequestBuilder setAuthToken(String authToken) {
        o.g(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * The six constructor values keep their constructor order, and authToken is appended last and
     * may be null.
     */
    public final BEVSendInvoiceMailRequest build() {
        return new BEVSendInvoiceMailRequest(mobileNumber, chassisNumber, roBillNumber, parentCode, locationCode, emailId, authToken);
    }
}
