package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUShieldSchemesRequest;

/**
 * Builder class to create [MFUShieldSchemesRequest] instance
 *
 * @property mobileNumber the mobile number of the user
 * @property chassisNumber the chassis number of the vehicle
 * @property enteredKm the kilometers covered by the vehicle
 * @property modelGroupDesc the model value of the vehicle
 * @property emailId the email id of the user
 * @property dealerCd the dealer code of the dealer whom the user's vehicle is associated with
 *
 * @param mobileNumber user's mobile number
 * @param chassisNumber chassis number of the vehicle selected by the user
 * @param enteredKm odometer reading of the user's selected vehicle
 * @param modelGroupDesc model of the user's selected vehicle
 */
@SuppressWarnings("unused")
public final class MFUShieldSchemesRequestBuilder {

    /**
     * All six constructor values are required and final; only the header values below can change
     * after construction.
     */
    private final String mobileNumber;
    private final String chassisNumber;
    private final String enteredKm;
    private final String modelGroupDesc;
    private final String emailId;
    private final String dealerCd;
    /**
     * Stays null unless setAuthToken is called; build passes it on as is.
     */
    private String authToken;
    private String userId;

    public MFUShieldSchemesRequestBuilder(@NonNull String mobileNumber,
                                          @NonNull String chassisNumber,
                                          @NonNull String enteredKm,
                                          @NonNull String modelGroupDesc,
                                          @NonNull String emailId,
                                          @NonNull String dealerCd) {
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.enteredKm = enteredKm;
        this.modelGroupDesc = modelGroupDesc;
        this.emailId = emailId;
        this.dealerCd = dealerCd;
    }

    /**
     * Used to set the header auth token
     *
     * @param authToken the auth token to be set in the headers for request
     * @return [MFUShieldSchemesRequestBuilder] object for chaining other operations
     */
    public MFUShieldSchemesRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    /**
     * Used to set the header user id
     *
     * @param userId the user id to be set in the headers for request
     * @return [MFUShieldSchemesRequestBuilder] object for chaining other operations
     */
    public MFUShieldSchemesRequestBuilder setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Method to build the [MFUShieldSchemesRequest] using the configuration set
     */
    public MFUShieldSchemesRequest build() {
        // userId goes before authToken. Both are positional Strings, so swapping them still
        // compiles; keep this order in step with the request constructor.
        return new MFUShieldSchemesRequest(mobileNumber, chassisNumber, enteredKm,
                modelGroupDesc, emailId, dealerCd, userId, authToken);
    }
}
