/*
 * Collects the inputs for an MFUPaymentMetaDetailsRequest and hands them to its constructor in one
 * build call. The module, amount and currency are fixed by the constructor. The optional values
 * are set through setters that return the builder, so calls can be chained, and each stays null
 * until it is set.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUPaymentMetaDetailsRequest;
import com.fenlanix.apisdk.utils.Enums;

public final class MFUPaymentMetaDetailsRequestBuilder {

    private final Enums.Module module;
    private final double amount;
    private final String currency;
    private String parentCode;
    private String locationCode;
    private String authToken;

    public MFUPaymentMetaDetailsRequestBuilder(@NonNull Enums.Module module, double amount, @NonNull String currency) {
        this.module = module;
        this.amount = amount;
        this.currency = currency;
    }

    public MFUPaymentMetaDetailsRequestBuilder setParentCode(@NonNull String parentCode) {
        this.parentCode = parentCode;
        return this;
    }

    public MFUPaymentMetaDetailsRequestBuilder setLoacationCode(@NonNull String locationCode) {
        this.locationCode = locationCode;
        return this;
    }

    public MFUPaymentMetaDetailsRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    @NonNull
    public MFUPaymentMetaDetailsRequest build() {

        // Arguments are passed by position, so their order must match the request constructor; any
        // setter not called contributes null.
        return new MFUPaymentMetaDetailsRequest(

                module,
                amount,
                currency,
                parentCode,
                locationCode,
                authToken
        );
    }
}
