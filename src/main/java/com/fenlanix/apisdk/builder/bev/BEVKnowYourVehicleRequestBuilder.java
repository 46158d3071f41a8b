/*
 * Builds a BEVKnowYourVehicleRequest from a required model name, with an optional auth token set
 * by the chainable setAuthToken and a getter exposing the stored model.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVKnowYourVehicleRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVKnowYourVehicleRequestBuilder {
    private final String model;
    private String authToken;

    public BEVKnowYourVehicleRequestBuilder(String model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    /**
     * authToken is null unless setAuthToken was called before this.
     */
    public final BEVKnowYourVehicleRequest build() {
        return new BEVKnowYourVehicleRequest(this.model, this.authToken);
    }

    public final String getModel() {
        return this.model;
    }

    public final BEVKnowYourVehicleRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
