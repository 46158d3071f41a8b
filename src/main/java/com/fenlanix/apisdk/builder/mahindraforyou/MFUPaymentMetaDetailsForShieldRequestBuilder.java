/*
 * Collects the payment meta details for a Shield plan and builds an
 * MFUPaymentMetaDetailsForShieldRequest. The constructor fixes twenty-one required Strings:
 * customer and vehicle data, the chosen shield option with its amount and validity, scheme
 * details, tax and dmsAmount, customerId and dealerCode. shieldDiscount, userId and authToken are
 * optional and set through chained setters. build passes the twenty-four values in field order.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUPaymentMetaDetailsForShieldRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * Making Payment Meta Details for Shield
 */
public final class MFUPaymentMetaDetailsForShieldRequestBuilder {
    
    /**
     * vehicle name
     */
    private final String vehicleName;
    
    /**
     * chassis number
     */
    private final String chassisNumber;
    
    /**
     * name
     */
    private final String name;
    
    /**
     * address
     */
    private final String address;
    
    /**
     * mobile number
     */
    private final String mobileNumber;
    
    /**
     * email
     */
    private final String email;
    
    /**
     * purchase date
     */
    private final String purchaseDate;
    
    /**
     * registration number
     */
    private final String registrationNumber;
    
    /**
     * odometer reading
     */
    private final String odometerReading;
    
    /**
     * shield option
     */
    private final String shieldOption;
    
    /**
     * shield amount
     */
    private final String shieldAmount;
    
    /**
     * shield valid upto Km
     */
    private final String shieldValidUpToKM;
    
    /**
     * shield valid upto Date
     */
    private final String shieldValidUpToDate;
    
    /**
     * shield valid from date
     */
    private final String shieldValidFromDate;
    
    /**
     * scheme category
     */
    private final String schemeCategory;
    
    /**
     * scheme code
     */
    private final String schemeCode;
    
    /**
     * last service km
     */
    private final String lastServiceKm;
    
    /**
     * service tax
     */
    private final String serviceTax;
    
    /**
     * dms amount
     */
    private final String dmsAmount;
    
    /**
     * customer id
     */
    private final String customerId;
    
    /**
     * dealer code
     */
    private final String dealerCode;
    
    /**
     * shield discount
     */
    private String shieldDiscount;
    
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
    public MFUPaymentMetaDetailsForShieldRequestBuilder(
            String vehicleName,
            String chassisNumber,
            String name,
            String address,
            String mobileNumber,
            String email,
            String purchaseDate,
            String registrationNumber,
            String odometerReading,
            String shieldOption,
            String shieldAmount,
            String shieldValidUpToKM,
            String shieldValidUpToDate,
            String shieldValidFromDate,
            String schemeCategory,
            String schemeCode,
            String lastServiceKm,
            String serviceTax,
            String dmsAmount,
            String customerId,
            String dealerCode
    ) {
        // All twenty-one checks finish before the first assignment, so a null anywhere stops
        // construction and no half-filled builder is returned.
        Intrinsics.checkNotNullParameter(vehicleName, "vehicleName");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(purchaseDate, "purchaseDate");
        Intrinsics.checkNotNullParameter(registrationNumber, "registrationNumber");
        // odometerReading, lastServiceKm and shieldValidUpToKM are kept as Strings; nothing here
        // parses them or compares them.
        Intrinsics.checkNotNullParameter(odometerReading, "odometerReading");
        Intrinsics.checkNotNullParameter(shieldOption, "shieldOption");
        // shieldAmount, serviceTax and dmsAmount are also text; the builder does no arithmetic on
        // them and passes them as given.
        Intrinsics.checkNotNullParameter(shieldAmount, "shieldAmount");
        Intrinsics.checkNotNullParameter(shieldValidUpToKM, "shieldValidUpToKM");
        // Validity is given both as a km value and as from and up-to dates, and none of them is
        // checked against the others.
        Intrinsics.checkNotNullParameter(shieldValidUpToDate, "shieldValidUpToDate");
        Intrinsics.checkNotNullParameter(shieldValidFromDate, "shieldValidFromDate");
        Intrinsics.checkNotNullParameter(schemeCategory, "schemeCategory");
        Intrinsics.checkNotNullParameter(schemeCode, "schemeCode");
        Intrinsics.checkNotNullParameter(lastServiceKm, "lastServiceKm");
        Intrinsics.checkNotNullParameter(serviceTax, "serviceTax");
        Intrinsics.checkNotNullParameter(dmsAmount, "dmsAmount");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(dealerCode, "dealerCode");
        // Field order here follows this constructor's parameters, which differs from the RSA
        // builder where mobileNumber comes first; keep each builder matched to its own request.
        this.vehicleName = vehicleName;
        this.chassisNumber = chassisNumber;
        this.name = name;
        this.address = address;
        this.mobileNumber = mobileNumber;
        this.email = email;
        this.purchaseDate = purchaseDate;
        this.registrationNumber = registrationNumber;
        this.odometerReading = odometerReading;
        this.shieldOption = shieldOption;
        this.shieldAmount = shieldAmount;
        this.shieldValidUpToKM = shieldValidUpToKM;
        this.shieldValidUpToDate = shieldValidUpToDate;
        this.shieldValidFromDate = shieldValidFromDate;
        this.schemeCategory = schemeCategory;
        this.schemeCode = schemeCode;
        this.lastServiceKm = lastServiceKm;
        this.serviceTax = serviceTax;
        this.dmsAmount = dmsAmount;
        this.customerId = customerId;
        // dealerCode is the last required value; shieldDiscount, userId and authToken remain null
        // until their setters run.
        this.dealerCode = dealerCode;
    }
    
    /**
     * shield discount
     */
    public MFUPaymentMetaDetailsForShieldRequestBuilder setShieldDiscount(String shieldDiscount) {
        // shieldDiscount is optional, unlike rsaDiscount in the RSA builder; if it is never set,
        // build passes null for it.
        Intrinsics.checkNotNullParameter(shieldDiscount, "shieldDiscount");
        this.shieldDiscount = shieldDiscount;
        return this;
    }
    
    /**
     * user id
     */
    public MFUPaymentMetaDetailsForShieldRequestBuilder setUserId(String userId) {
        // Null throws; a repeated call keeps the last userId.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }
    
    /**
     * Authentication Token
     */
    public MFUPaymentMetaDetailsForShieldRequestBuilder setAuthToken(String authToken) {
        // Stores the token last passed in; the builder does not read or validate its content.
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
    
    public MFUPaymentMetaDetailsForShieldRequest build() {
        // shieldDiscount goes after dealerCode and before userId and authToken; with twenty-four
        // String arguments, a misplaced value would compile and go to the wrong request slot.
        return new MFUPaymentMetaDetailsForShieldRequest(
                vehicleName,
                chassisNumber,
                name,
                address,
                mobileNumber,
                email,
                purchaseDate,
                registrationNumber,
                odometerReading,
                shieldOption,
                shieldAmount,
                shieldValidUpToKM,
                shieldValidUpToDate,
                shieldValidFromDate,
                schemeCategory,
                schemeCode,
                lastServiceKm,
                serviceTax,
                dmsAmount,
                customerId,
                dealerCode,
                shieldDiscount,
                userId,
                authToken
        );
    }
}
