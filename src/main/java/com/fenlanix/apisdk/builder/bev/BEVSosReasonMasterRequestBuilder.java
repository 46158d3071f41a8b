/*
 * Holds a model value and an optional auth token and builds a BEVSosReasonMasterRequest. It also
 * exposes the stored model through a getter.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVSosReasonMasterRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVSosReasonMasterRequestBuilder {
    /**
     * The model has no marker comment, but the constructor still refuses null for it, just as for
     * the required fields in the other builders.
     */
    private final String model;

    private String authToken; // O

    public BEVSosReasonMasterRequestBuilder(String model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    public final BEVSosReasonMasterRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }



    public final BEVSosReasonMasterRequest build() {
        return new BEVSosReasonMasterRequest(model, authToken);
    }



    /**
     * Returns the model given to the constructor. The token has no matching getter.
     */
    public final String getModel() {
        return this.model;
    }



}
