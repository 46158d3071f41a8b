/*
 * Builds a BEVPaymentMetaDetailsForPreInvoiceRequest for a pre-invoice payment. The constructor
 * takes the mobile number, chassis, parent group, location, RO number and two amounts; the four
 * string identifiers and roNo are null-checked, while the amounts are primitive doubles. Email,
 * request code, the customer-satisfied value and the auth token are optional, each set by a
 * chainable setter that rejects null. build passes all eleven values into a new request.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVPaymentMetaDetailsForPreInvoiceRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVPaymentMetaDetailsForPreInvoiceRequestBuilder {
    private final String mobileNumber;
    private final String chassisNumber;
    private final String parentGroup;
    private final String locationCode;
    /**
     * Both amounts are doubles with no check on range or relation, so amtPaid 700.0 with
     * totalBillAmtAfterDisc 500.0, or a negative amount, passes through unchanged.
     */
    private final double amtPaid;
    private final double totalBillAmtAfterDisc;
    private final String roNo;
    private String emailId;
    private String requestCode;
    private String isCustomerSatisfied;
    private String authToken;

    /**
     * Only the five String parameters are null-checked; the doubles cannot be null, so a caller
     * who means "no amount" must pick a value such as 0.0 explicitly.
     */
    public BEVPaymentMetaDetailsForPreInvoiceRequestBuilder(String mobileNumber, String chassisNumber, String parentGroup, String locationCode, double amtPaid, double totalBillAmtAfterDisc, String roNo) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(parentGroup, "parentGroup");
        Intrinsics.checkNotNullParameter(locationCode, "locationCode");
        Intrinsics.checkNotNullParameter(roNo, "roNo");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.parentGroup = parentGroup;
        this.locationCode = locationCode;
        this.amtPaid = amtPaid;
        this.totalBillAmtAfterDisc = totalBillAmtAfterDisc;
        this.roNo = roNo;
    }

    /**
     * The two doubles sit between locationCode and roNo, and the optional strings follow in the
     * order emailId, requestCode, isCustomerSatisfied, authToken. Any optional not set is passed
     * as null.
     */
    public final BEVPaymentMetaDetailsForPreInvoiceRequest build() {
        return new BEVPaymentMetaDetailsForPreInvoiceRequest(this.mobileNumber, this.chassisNumber, this.parentGroup, this.locationCode, this.amtPaid, this.totalBillAmtAfterDisc, this.roNo, this.emailId, this.requestCode, this.isCustomerSatisfied, this.authToken);
    }

    public final BEVPaymentMetaDetailsForPreInvoiceRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * The method name drops the "is" prefix but writes the isCustomerSatisfied field; the value is
     * a string, not a boolean, and is stored as given.
     */
    public final BEVPaymentMetaDetailsForPreInvoiceRequestBuilder setCustomerSatisfied(String isCustomerSatisfied) {
        Intrinsics.checkNotNullParameter(isCustomerSatisfied, "isCustomerSatisfied");
        this.isCustomerSatisfied = isCustomerSatisfied;
        return this;
    }

    public final BEVPaymentMetaDetailsForPreInvoiceRequestBuilder setEmailId(String emailId) {
        Intrinsics.checkNotNullParameter(emailId, "emailId");
        this.emailId = emailId;
        return this;
    }

    public final BEVPaymentMetaDetailsForPreInvoiceRequestBuilder setRequestCode(String requestCode) {
        Intrinsics.checkNotNullParameter(requestCode, "requestCode");
        this.requestCode = requestCode;
        return this;
    }
}
