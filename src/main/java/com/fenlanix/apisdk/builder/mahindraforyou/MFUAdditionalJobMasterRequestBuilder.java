/*
 * Creates an additional-job-master request for one model description, with userId and authToken as
 * optional extras set by chained calls before build().
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUAdditionalJobMasterRequest;

public final class MFUAdditionalJobMasterRequestBuilder {

    // Required parameter
    private final String modelDesc;

    // Optional parameter
    private String userId, authToken;

    public MFUAdditionalJobMasterRequestBuilder(String modelDesc) {
        this.modelDesc =modelDesc;
    }


    /**
     * Order passed on is modelDesc, userId, authToken; unset extras are passed as null.
     */
    public final MFUAdditionalJobMasterRequest build() {
        return new MFUAdditionalJobMasterRequest(modelDesc, userId, authToken);
    }


    public final MFUAdditionalJobMasterRequestBuilder setAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    public final MFUAdditionalJobMasterRequestBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
