/*
 * Collects the payment meta details for an RSA plan purchase and builds an
 * MFUPaymentMetaDetailsForRsaRequest. The constructor requires nineteen values, all Strings,
 * including the amounts, tax, discount and validity dates; each is null-checked and then stored in
 * a final field. Only userId and authToken are optional and set through chained setters. build
 * passes the twenty-one values positionally.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUPaymentMetaDetailsForRsaRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * Making Payment Meta Details for RSA
 */
public final class MFUPaymentMetaDetailsForRsaRequestBuilder {
    
    /**
     * mobile number
     */
    private final String mobileNumber;
    
    /**
     * chassis number
     */
    private final String chassisNumber;
    
    /**
     * customer id
     */
    private final String customerId;
    
    /**
     * email id
     */
    private final String emailId;
    
    /**
     * name
     */
    private final String name;
    
    /**
     * rsa plan
     */
    private final String rsaPlan;
    
    /**
     * rsa amount
     */
    private final String rsaAmount;
    
    /**
     * rsa amount with tax
     */
    private final String rsaAmountWithTax;
    
    /**
     * rsa amount without tax
     */
    private final String rsaAmountWithoutTax;
    
    /**
     * rsa discount
     */
    private final String rsaDiscount;
    
    /**
     * rsa validity from date
     */
    private final String rsaValidFromDate;
    
    /**
     * rsa valid up to date
     */
    private final String rsaValidUpToDate;
    
    /**
     * registration number
     */
    private final String registrationNumber;
    
    /**
     * sale date
     */
    private final String saleDate;
    
    /**
     * scheme code
     */
    private final String schemeCode;
    
    /**
     * scheme name
     */
    private final String schemeName;
    
    /**
     * service tax
     */
    private final String serviceTax;
    
    /**
     * vehicle name
     */
    private final String vehicleName;
    
    /**
     * dealer code
     */
    private final String dealerCode;
    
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
    public MFUPaymentMetaDetailsForRsaRequestBuilder(
            String mobileNumber,
            String chassisNumber,
            String customerId,
            String emailId,
            String name,
            String rsaPlan,
            String rsaAmount,
            String rsaAmountWithTax,
            String rsaAmountWithoutTax,
            String rsaDiscount,
            String rsaValidFromDate,
            String rsaValidUpToDate,
            String registrationNumber,
            String saleDate,
            String schemeCode,
            String schemeName,
            String serviceTax,
            String vehicleName,
            String dealerCode
    ) {
        // The checks run in parameter order and all finish before the first assignment, so the
        // first null argument aborts construction and its name appears in the exception.
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        // Unlike the pre-invoice builder, emailId is required here; it is only checked for null,
        // not for format.
        Intrinsics.checkNotNullParameter(emailId, "emailId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(rsaPlan, "rsaPlan");
        // rsaAmount, rsaAmountWithTax, rsaAmountWithoutTax, rsaDiscount and serviceTax are
        // Strings; the builder neither parses them nor checks that they agree with each other.
        Intrinsics.checkNotNullParameter(rsaAmount, "rsaAmount");
        Intrinsics.checkNotNullParameter(rsaAmountWithTax, "rsaAmountWithTax");
        Intrinsics.checkNotNullParameter(rsaAmountWithoutTax, "rsaAmountWithoutTax");
        Intrinsics.checkNotNullParameter(rsaDiscount, "rsaDiscount");
        // The validity dates are kept as text; no parsing or from-before-to check happens here.
        Intrinsics.checkNotNullParameter(rsaValidFromDate, "rsaValidFromDate");
        Intrinsics.checkNotNullParameter(rsaValidUpToDate, "rsaValidUpToDate");
        Intrinsics.checkNotNullParameter(registrationNumber, "registrationNumber");
        Intrinsics.checkNotNullParameter(saleDate, "saleDate");
        Intrinsics.checkNotNullParameter(schemeCode, "schemeCode");
        Intrinsics.checkNotNullParameter(schemeName, "schemeName");
        Intrinsics.checkNotNullParameter(serviceTax, "serviceTax");
        Intrinsics.checkNotNullParameter(vehicleName, "vehicleName");
        Intrinsics.checkNotNullParameter(dealerCode, "dealerCode");
        // Every assignment mirrors one check above; a new required field needs a check, an
        // assignment and a slot in build, or it is stored without a null check or never sent.
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.customerId = customerId;
        this.emailId = emailId;
        this.name = name;
        this.rsaPlan = rsaPlan;
        this.rsaAmount = rsaAmount;
        this.rsaAmountWithTax = rsaAmountWithTax;
        this.rsaAmountWithoutTax = rsaAmountWithoutTax;
        this.rsaDiscount = rsaDiscount;
        this.rsaValidFromDate = rsaValidFromDate;
        this.rsaValidUpToDate = rsaValidUpToDate;
        this.registrationNumber = registrationNumber;
        this.saleDate = saleDate;
        this.schemeCode = schemeCode;
        this.schemeName = schemeName;
        this.serviceTax = serviceTax;
        this.vehicleName = vehicleName;
        this.dealerCode = dealerCode;
    }
    
    /**
     * user id
     */
    public MFUPaymentMetaDetailsForRsaRequestBuilder setUserId(String userId) {
        // Overwrites any earlier userId; if this is never called, build passes null for it.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }
    
    /**
     * Authentication Token
     */
    public MFUPaymentMetaDetailsForRsaRequestBuilder setAuthToken(String authToken) {
        // Same pattern as setUserId: null throws, a later call replaces the earlier token, and the
        // builder itself is returned for chaining.
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
    
    public MFUPaymentMetaDetailsForRsaRequest build() {
        // With nineteen String values in a row, the compiler can't catch two swapped arguments;
        // this list must follow the request constructor's parameter order exactly, ending with
        // dealerCode, userId and authToken.
        return new MFUPaymentMetaDetailsForRsaRequest(
                mobileNumber,
                chassisNumber,
                customerId,
                emailId,
                name,
                rsaPlan,
                rsaAmount,
                rsaAmountWithTax,
                rsaAmountWithoutTax,
                rsaDiscount,
                rsaValidFromDate,
                rsaValidUpToDate,
                registrationNumber,
                saleDate,
                schemeCode,
                schemeName,
                serviceTax,
                vehicleName,
                dealerCode,
                userId,
                authToken
        );
    }
}
