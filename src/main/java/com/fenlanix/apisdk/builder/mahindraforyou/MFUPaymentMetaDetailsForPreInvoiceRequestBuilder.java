/*
 * Collects payment meta details for a pre-invoice and builds an
 * MFUPaymentMetaDetailsForPreInvoiceRequest. Seven values are required: five null-checked Strings
 * and the two double amounts amtPaid and totalBillAmtAfterDisc. emailId, requestCode,
 * isCustomerSatisfied, userId and authToken are optional and set through chained setters that
 * return the same builder. build passes all twelve values in field order.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUPaymentMetaDetailsForPreInvoiceRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * Making Payment Meta Details for Preinvoice
 */
public final class MFUPaymentMetaDetailsForPreInvoiceRequestBuilder {
    
    /**
     * mobile number
     */
    private final String mobileNumber;
    
    /**
     * chassis number
     */
    private final String chassisNumber;
    
    /**
     * parent group
     */
    private final String parentGroup;
    
    /**
     * location cd
     */
    private final String locationCode;
    
    /**
     * amount paid
     */
    private final double amtPaid;
    
    /**
     * total bill amount after discount
     */
    private final double totalBillAmtAfterDisc;
    
    /**
     * ro no
     */
    private final String roNo;
    
    /**
     * email id
     */
    private String emailId;
    
    /**
     * request code
     */
    private String requestCode;
    
    /**
     * is Customer satisfied
     */
    private String isCustomerSatisfied;
    
    /**
     * userId
     */
    private String userId;
    
    /**
     * Authentication Token
     */
    private String authToken;
    
    /**
     * Set mandatory parameter
     */
    public MFUPaymentMetaDetailsForPreInvoiceRequestBuilder(
            String mobileNumber,
            String chassisNumber,
            String parentGroup,
            String locationCode,
            double amtPaid,
            double totalBillAmtAfterDisc,
            String roNo
    ) {
        // Only the five String arguments are checked; the two double amounts can't be null and are
        // stored as given.
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(parentGroup, "parentGroup");
        Intrinsics.checkNotNullParameter(locationCode, "locationCode");
        Intrinsics.checkNotNullParameter(roNo, "roNo");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.parentGroup = parentGroup;
        this.locationCode = locationCode;
        // Both doubles are kept exactly as passed; the builder does no rounding, sign or range
        // check and does not relate one amount to the other.
        this.amtPaid = amtPaid;
        this.totalBillAmtAfterDisc = totalBillAmtAfterDisc;
        this.roNo = roNo;
    }
    
    /**
     * emailId
     */
    public MFUPaymentMetaDetailsForPreInvoiceRequestBuilder setEmailId(String emailId) {
        // Unset optional fields stay null, so emailId, requestCode, isCustomerSatisfied, userId
        // and authToken can each reach the request as null.
        Intrinsics.checkNotNullParameter(emailId, "emailId");
        this.emailId = emailId;
        return this;
    }
    
    /**
     * request code
     */
    public MFUPaymentMetaDetailsForPreInvoiceRequestBuilder setRequestCode(String requestCode) {
        Intrinsics.checkNotNullParameter(requestCode, "requestCode");
        this.requestCode = requestCode;
        return this;
    }
    
    /**
     * customer satisfied
     */
    public MFUPaymentMetaDetailsForPreInvoiceRequestBuilder setCustomerSatisfied(String isCustomerSatisfied) {
        // The setter is named setCustomerSatisfied but fills isCustomerSatisfied, which is a
        // String rather than a boolean, and whatever text is given is passed on.
        Intrinsics.checkNotNullParameter(isCustomerSatisfied, "isCustomerSatisfied");
        this.isCustomerSatisfied = isCustomerSatisfied;
        return this;
    }
    
    /**
     * user id
     */
    public MFUPaymentMetaDetailsForPreInvoiceRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }
    
    /**
     * Authentication Token
     */
    public MFUPaymentMetaDetailsForPreInvoiceRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
    
    public MFUPaymentMetaDetailsForPreInvoiceRequest build() {
        // The two doubles sit between locationCode and roNo; the list must follow the request
        // constructor's order, since neighbouring Strings could be swapped without a compile
        // error.
        return new MFUPaymentMetaDetailsForPreInvoiceRequest(
                mobileNumber,
                chassisNumber,
                parentGroup,
                locationCode,
                amtPaid,
                totalBillAmtAfterDisc,
                roNo,
                emailId,
                requestCode,
                isCustomerSatisfied,
                userId,
                authToken
        );
    }
}
