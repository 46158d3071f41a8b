/*
 * Collects a required model description and an optional auth token, then turns them into a
 * BEVAdditionalJobMasterRequest; setAuthToken returns the builder so it can be chained before
 * build.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVAdditionalJobMasterRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVAdditionalJobMasterRequestBuilder {

    private String authToken;
    private final String modelDesc;

    public BEVAdditionalJobMasterRequestBuilder(String modelDesc) {
        Intrinsics.checkNotNullParameter(modelDesc, "modelDesc");
        this.modelDesc = modelDesc;
    }

    public final BEVAdditionalJobMasterRequest build() {
        // authToken is still null here unless setAuthToken ran first, and each call makes a new
        // request from the current fields.
        return new BEVAdditionalJobMasterRequest(this.modelDesc, this.authToken);
    }

    public final BEVAdditionalJobMasterRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
