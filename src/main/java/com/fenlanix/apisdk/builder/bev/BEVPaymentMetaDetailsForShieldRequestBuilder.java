/*
 * Gathers the twenty required text values of a shield payment request in its constructor and two
 * optional ones, a discount and an auth token, through chained setters, then builds a
 * BEVPaymentMetaDetailsForShieldRequest from them. Every value passed in is checked for null right
 * away. The optional fields stay null unless their setters run, and build forwards them as they
 * are. Setters may be called in any order and repeated, and each build call yields a new request
 * reflecting the latest values.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVPaymentMetaDetailsForShieldRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVPaymentMetaDetailsForShieldRequestBuilder {
    private final String vehicleName; // M
    private final String chassisNumber; // M
    private final String name; // M
    private final String address; // M
    private final String mobileNumber; // M
    private final String email; // M
    private final String purchaseDate; //  M
    private final String registrationNumber; // M
    /**
     * Odometer reading, kilometre limits and last service km are held as strings, so this builder
     * neither parses them nor compares them; for example, a reading above shieldValidUpToKM is not
     * caught here.
     */
    private final String odometerReading; // M
    private final String shieldOption; // M
    /**
     * Shield amount, tax and dmsAmount are text too, and no sum or tax calculation is done on them
     * in this class.
     */
    private final String shieldAmount; // M
    private final String shieldValidUpToKM; // M
    private final String shieldValidUpToDate; // M
    private final String shieldValidFromDate; // M
    private final String schemeCategory; // M
    private final String schemeCode; // M
    private final String lastServiceKm; // M
    private final String serviceTax; // M
    private final String dmsAmount; // M
    private final String customerId; // M

    /**
     * The discount is optional here, unlike the RSA builder where the discount is a required
     * constructor argument. It reaches the request as null when setShieldDiscount is never called.
     */
    private String shieldDiscount; // O
    private String authToken; // O

    /**
     * Parameter order is easy to confuse: shieldValidUpToDate comes before shieldValidFromDate,
     * and customerId comes last. A caller passing the dates from-then-to would store them swapped
     * without any error.
     */
    public BEVPaymentMetaDetailsForShieldRequestBuilder(String vehicleName, String chassisNumber, String name, String address,
                                                        String mobileNumber, String email, String purchaseDate,
                                                        String registrationNumber, String odometerReading,
                                                        String shieldOption, String shieldAmount,
                                                        String shieldValidUpToKM, String shieldValidUpToDate,
                                                        String shieldValidFromDate, String schemeCategory,
                                                        String schemeCode, String lastServiceKm, String serviceTax,
                                                        String dmsAmount, String customerId) {
        // Each check throws a NullPointerException naming the parameter, so a null anywhere means
        // no builder is created.
        Intrinsics.checkNotNullParameter(vehicleName, "vehicleName");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(purchaseDate, "purchaseDate");
        Intrinsics.checkNotNullParameter(registrationNumber, "registrationNumber");
        Intrinsics.checkNotNullParameter(odometerReading, "odometerReading");
        Intrinsics.checkNotNullParameter(shieldOption, "shieldOption");
        Intrinsics.checkNotNullParameter(shieldAmount, "shieldAmount");
        Intrinsics.checkNotNullParameter(shieldValidUpToKM, "shieldValidUpToKM");
        Intrinsics.checkNotNullParameter(shieldValidUpToDate, "shieldValidUpToDate");
        Intrinsics.checkNotNullParameter(shieldValidFromDate, "shieldValidFromDate");
        Intrinsics.checkNotNullParameter(schemeCategory, "schemeCategory");
        Intrinsics.checkNotNullParameter(schemeCode, "schemeCode");
        Intrinsics.checkNotNullParameter(lastServiceKm, "lastServiceKm");
        Intrinsics.checkNotNullParameter(serviceTax, "serviceTax");
        Intrinsics.checkNotNullParameter(dmsAmount, "dmsAmount");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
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
    }

    /**
     * Refuses null and returns this builder for chaining. Calling it again overwrites the earlier
     * discount.
     */
    public final BEVPaymentMetaDetailsForShieldRequestBuilder setShieldDiscount(String shieldDiscount) {
        Intrinsics.checkNotNullParameter(shieldDiscount, "shieldDiscount");
        this.shieldDiscount = shieldDiscount;
        return this;
    }

    /**
     * Same contract as setShieldDiscount: non-null only, and it returns this builder so it can be
     * chained in either order with the discount setter.
     */
    public final BEVPaymentMetaDetailsForShieldRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * The two optional values go last, discount before token. Passing them in the other order
     * would still compile, since both are strings.
     */
    public final BEVPaymentMetaDetailsForShieldRequest build() {
        return new BEVPaymentMetaDetailsForShieldRequest(vehicleName, chassisNumber, name, address, mobileNumber, email, purchaseDate, registrationNumber, odometerReading, shieldOption, shieldAmount, shieldValidUpToKM, shieldValidUpToDate, shieldValidFromDate,
          schemeCategory, schemeCode, lastServiceKm, serviceTax, dmsAmount, customerId,  shieldDiscount, authToken);
    }

}
