package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUUpdatePrimaryVehicleRequest;

/**
 * Builder class to create [MFUUpdatePrimaryVehicleRequest] instance
 *
 * @property isOwned flag to indicate whether the vehicle belongs to the user
 * @property primaryVehicleIdOrChassisNum current primary vehicle chassis number or id
 * @property mobileNumber mobile number of the user
 *
 * @param isOwned flag to indicate whether the vehicle belongs to the user
 * @param primaryVehicleIdOrChassisNum current primary vehicle chassis number or id
 * @param mobileNumber mobile number of the user
 */
@SuppressWarnings("unused")
public final class MFUUpdatePrimaryVehicleRequestBuilder {

    /**
     * A primitive, so it always has a value; unlike the String headers, it has no unset state.
     */
    private final boolean isOwned;
    /**
     * Takes either a chassis number or an id in one String; the builder does not tell them apart.
     */
    private final String primaryVehicleIdOrChassisNum;
    private final String mobileNumber;

    /**
     * These stay null unless their setters are called.
     */
    private String userId;
    private String authToken;

    public MFUUpdatePrimaryVehicleRequestBuilder(boolean isOwned,
                                                 @NonNull String primaryVehicleIdOrChassisNum,
                                                 @NonNull String mobileNumber) {
        this.isOwned = isOwned;
        this.primaryVehicleIdOrChassisNum = primaryVehicleIdOrChassisNum;
        this.mobileNumber = mobileNumber;
    }

    /**
     * Used to set the header auth token
     *
     * @param authToken the auth token to be set in the headers for request
     * @return [MFUUpdatePrimaryVehicleRequestBuilder] object for chaining other operations
     */
    public MFUUpdatePrimaryVehicleRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    /**
     * Used to set the header user id
     *
     * @param userId the user id to be set in the headers for request
     * @return [MFUUpdatePrimaryVehicleRequestBuilder] object for chaining other operations
     */
    public MFUUpdatePrimaryVehicleRequestBuilder setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Method to build the [MFUUpdatePrimaryVehicleRequest] using the configuration set
     */
    public MFUUpdatePrimaryVehicleRequest build() {
        // userId precedes authToken. Both are Strings, so their order must match the request
        // constructor.
        return new MFUUpdatePrimaryVehicleRequest(isOwned, primaryVehicleIdOrChassisNum, mobileNumber,
                userId, authToken);
    }
}
