/*
 * Collects the eighteen required text values of an RSA payment request through one constructor and
 * an optional auth token through a chained setter, then turns them into a
 * BEVPaymentMetaDetailsForRsaRequest in build. Any null value passed in is rejected at once. The
 * token stays null if its setter is never called. No call order is enforced: setAuthToken may be
 * called any number of times before build, and each build call creates a new request from the
 * current values.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVPaymentMetaDetailsForRsaRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVPaymentMetaDetailsForRsaRequestBuilder {
    private final String mobileNumber; // M
    private final String chassisNumber; // M
    private final String customerId; // M
    private final String emailId; // M
    private final String name; // M

    /**
     * Amounts, tax, discount and dates are all kept as text, so nothing here parses them or checks
     * their range; whatever format the caller passes goes into the request unchanged.
     */
    private final String rsaPlan; // M
    private final String rsaAmount; // M
    private final String rsaAmountWithTax; //M
    private final String rsaAmountWithoutTax; // M
    private final String rsaDiscount; // M
    private final String rsaValidFromDate; // M
    private final String rsaValidUpToDate; // M
    private final String registrationNumber; // M
    private final String saleDate; // M
    private final String schemeCode; // M
    private final String schemeName; // M
    private final String serviceTax; // M
    private final String vehicleName; // M

    /**
     * This is the only field that is not final. It stays null until setAuthToken is called, and
     * build passes that null through to the request.
     */
    private String authToken; // O


    public BEVPaymentMetaDetailsForRsaRequestBuilder(String mobileNumber, String chassisNumber, String customerId, String emailId, String name, String rsaPlan, String rsaAmount, String rsaAmountWithTax, String rsaAmountWithoutTax, String rsaDiscount, String rsaValidFromDate, String rsaValidUpToDate, String registrationNumber, String saleDate, String schemeCode, String schemeName, String serviceTax, String vehicleName) {
        // A null in any position throws a NullPointerException naming that parameter, before any
        // field is assigned, so no builder is created at all.
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(emailId, "emailId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(rsaPlan, "rsaPlan");
        Intrinsics.checkNotNullParameter(rsaAmount, "rsaAmount");
        Intrinsics.checkNotNullParameter(rsaAmountWithTax, "rsaAmountWithTax");
        Intrinsics.checkNotNullParameter(rsaAmountWithoutTax, "rsaAmountWithoutTax");
        Intrinsics.checkNotNullParameter(rsaDiscount, "rsaDiscount");
        Intrinsics.checkNotNullParameter(rsaValidFromDate, "rsaValidFromDate");
        Intrinsics.checkNotNullParameter(rsaValidUpToDate, "rsaValidUpToDate");
        Intrinsics.checkNotNullParameter(registrationNumber, "registrationNumber");
        Intrinsics.checkNotNullParameter(saleDate, "saleDate");
        Intrinsics.checkNotNullParameter(schemeCode, "schemeCode");
        Intrinsics.checkNotNullParameter(schemeName, "schemeName");
        Intrinsics.checkNotNullParameter(serviceTax, "serviceTax");
        Intrinsics.checkNotNullParameter(vehicleName, "vehicleName");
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
    }

    /**
     * Returns this same builder so calls can be chained. A null token is refused, so once set the
     * token can be replaced but not cleared back to null.
     */
    public final BEVPaymentMetaDetailsForRsaRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * Arguments follow the request constructor's positional order. Because all of them are
     * strings, swapping two, such as rsaAmount and rsaDiscount, would still compile and would
     * silently send wrong values.
     */
    public final BEVPaymentMetaDetailsForRsaRequest build() {
        return new BEVPaymentMetaDetailsForRsaRequest(mobileNumber, chassisNumber, customerId, emailId, name, rsaPlan, rsaAmount, rsaAmountWithTax, rsaAmountWithoutTax, rsaDiscount, rsaValidFromDate, rsaValidUpToDate, registrationNumber, saleDate, schemeCode,
          schemeName, serviceTax, vehicleName, authToken);
    }
}
