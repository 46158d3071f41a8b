/*
 * Holds a module, an amount and a currency as required values, plus optional parent code, location
 * code and auth token set through chained setters, and builds a BEVPaymentMetaDetailsRequest from
 * them. Unset optional values are passed on as null.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVPaymentMetaDetailsRequest;
import com.fenlanix.apisdk.utils.Enums;

import kotlin.jvm.internal.Intrinsics;

public final class BEVPaymentMetaDetailsRequestBuilder {
    private final Enums.Module module; //M
    /**
     * As a primitive, the amount needs no null check, and no range check is made either. Zero,
     * negative or NaN values pass straight into the request.
     */
    private final double amount; //M
    private final String currency; //M
    private String parentCode; //O
    private String locationCode; //O
    private String authToken; // O

    public BEVPaymentMetaDetailsRequestBuilder(Enums.Module module, double amount, String currency) {
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.module = module;
        this.amount = amount;
        this.currency = currency;
    }

    public final BEVPaymentMetaDetailsRequestBuilder setParentCode(String parentCode) {
        Intrinsics.checkNotNullParameter(parentCode, "parentCode");
        this.parentCode = parentCode;
        return this;
    }
    /**
     * Stores the location code. Like the other setters, it refuses null and returns this builder.
     */
    public final BEVPaymentMetaDetailsRequestBuilder setLoacationCode(String locationCode) {
        Intrinsics.checkNotNullParameter(locationCode, "locationCode");
        this.locationCode = locationCode;
        return this;
    }

    public final BEVPaymentMetaDetailsRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * The double amount is passed unchanged, so any rounding of a value like 99.995 happens
     * outside this class.
     */
    public final BEVPaymentMetaDetailsRequest build() {
        return new BEVPaymentMetaDetailsRequest(module, amount, currency, parentCode, locationCode, authToken);
    }

}
