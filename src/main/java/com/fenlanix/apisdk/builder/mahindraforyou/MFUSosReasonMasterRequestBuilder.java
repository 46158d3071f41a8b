package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUSosReasonMasterRequest;

/**
 * Builder class to create [MFUSosReasonMasterRequest] instance
 *
 * @property model the model value of the vehicle for which the details are being fetched
 *
 * @param model the model value of the vehicle for which the details are being fetched
 */
@SuppressWarnings("unused")
public final class MFUSosReasonMasterRequestBuilder {

    private final String model;
    /**
     * Both header values stay null until their setters are called; build does not require them.
     */
    private String userId;
    private String authToken;

    public MFUSosReasonMasterRequestBuilder(@NonNull String model) {
        this.model = model;
    }

    /**
     * Used to set the header auth token
     *
     * @param authToken the auth token to be set in the headers for request
     * @return [MFUSosReasonMasterRequestBuilder] object for chaining other operations
     */
    public MFUSosReasonMasterRequestBuilder setAuthToken(@NonNull String authToken) {
        // Each call replaces the previous value, so the last call before build wins.
        this.authToken = authToken;
        return this;
    }

    /**
     * Used to set the header user id
     *
     * @param userId the user id to be set in the headers for request
     * @return [MFUSosReasonMasterRequestBuilder] object for chaining other operations
     */
    public MFUSosReasonMasterRequestBuilder setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Method to build the [MFUSosReasonMasterRequest] using the configuration set
     */
    public MFUSosReasonMasterRequest build() {
        // Each call creates a new request from the current values, so the builder can be reused
        // after changing a header.
        return new MFUSosReasonMasterRequest(model, userId, authToken);
    }
}
