package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVPaymentMetaDetailsRequest;
import com.fenlanix.apisdk.utils.Enums;

import kp.o;

public final class BEVPaymentMetaDetailsRequestBuilder {
    private final Enums.Module module; //M
    private final double amount; //M
    private final String currency; //M
    /**
     * parentCode and locationCode are optional here, whereas the invoice-mail builder takes both
     * in its constructor.
     */
    private String parentCode; //O
    private String locationCode; //O
    private String authToken; // O

    /**
     * amount is a primitive double, so it cannot be null and is not passed to o.g like module and
     * currency.
     */
    public BEVPaymentMetaDetailsRequestBuilder(Enums.Module module, double amount, String currency) {
        o.g(module, "module");
        o.g(currency, "currency");
        this.module = module;
        this.amount = amount;
        this.currency = currency;
    }

    public final BEVPaymentMetaDetailsRequestBuilder setParentCode(String parentCode) {
        o.g(parentCode, "parentCode");
        this.parentCode = parentCode;
        return this;
    }
    public final BEVPaymentMetaDetailsRequestBuilder setLoacationCode(String locationCode) {
        o.g(locationCode, "locationCode");
        this.locationCode = locationCode;
        return this;
    }

    public final BEVPaymentMetaDetailsRequestBuilder setAuthToken(String authToken) {
        o.g(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final BEVPaymentMetaDetailsRequest build() {
        return new BEVPaymentMetaDetailsRequest(module, amount, currency, parentCode, locationCode, authToken);
    }

}
