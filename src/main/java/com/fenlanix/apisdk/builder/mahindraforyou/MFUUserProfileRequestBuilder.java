package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUUserProfileRequest;

/**
 * Builder class to create [MFUUserProfileRequest] instance
 *
 * @property mobileNumber user's mobile number
 * @property chassisNumber chassis number of the vehicle selected by the user
 * @property selectedVehicleId internal id of the selected vehicle
 * @property isOwnedVehicle flag to indicate whether the vehicle belongs to the user
 * @property userId user id of the user
 *
 * @param mobileNumber user's mobile number
 * @param chassisNumber chassis number of the vehicle selected by the user
 * @param selectedVehicleId internal id of the selected vehicle
 * @param isOwnedVehicle flag to indicate whether the vehicle belongs to the user
 */
@SuppressWarnings("ALL")
public final class MFUUserProfileRequestBuilder {

    private final String mobileNumber;
    private final String chassisNumber;
    /**
     * Both selectedVehicleId and chassisNumber are required; the builder sends both and does not
     * check that they agree.
     */
    private final String selectedVehicleId;
    /**
     * A primitive boolean, so it always has a value and cannot be left unset.
     */
    private final boolean isOwnedVehicle;

    /**
     * Header values stay null unless set.
     */
    private String userId;
    private String authToken;

    /**
     * The three String arguments are positional, so a swapped chassis number and vehicle id
     * compiles without error.
     */
    public MFUUserProfileRequestBuilder(@NonNull String mobileNumber,
                                        @NonNull String chassisNumber,
                                        @NonNull String selectedVehicleId,
                                        boolean isOwnedVehicle) {
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.selectedVehicleId = selectedVehicleId;
        this.isOwnedVehicle = isOwnedVehicle;
    }

    /**
     * Used to set the header auth token
     *
     * @param authToken the auth token to be set in the headers for request
     * @return [MFUUserProfileRequestBuilder] object for chaining other operations
     */
    public MFUUserProfileRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    /**
     * Used to set the header user id
     *
     * @param userId the user id to be set in the headers for request
     * @return [MFUUserProfileRequestBuilder] object for chaining other operations
     */
    public MFUUserProfileRequestBuilder setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Method to build the [MFUUserProfileRequest] using the configuration set
     */
    public MFUUserProfileRequest build() {
        // isOwnedVehicle sits between selectedVehicleId and userId, and userId precedes authToken,
        // to match the request constructor.
        return new MFUUserProfileRequest(mobileNumber, chassisNumber, selectedVehicleId,
                isOwnedVehicle, userId, authToken);
    }
}
