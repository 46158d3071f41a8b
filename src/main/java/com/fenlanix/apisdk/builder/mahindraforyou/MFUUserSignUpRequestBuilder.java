package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUUserSignUpRequest;
import com.fenlanix.apisdk.utils.Enums;

/**
 * Builder class to create [MFUUserSignUpRequest] instance
 *
 * @property signUpType type of sign up of the user
 * @property mobileNumber user's mobile number
 * @property chassisNumber chassis number of the vehicle the user has selected
 * @property regNo registration number of the vehicle the user has selected
 * @property whatsappSubscription flag to indicate whether the user wants to receive notifications through whatsapp
 * @property ownedVehicle flag to indicate whether the vehicle belongs to the user
 * @property fcmToken the firebase token
 * @property oneTimeAccessToken the access code for generating the initial auth token
 *
 * @param signUpType type of signup of the user
 * @param mobileNumber user's mobile number
 * @param whatsappSubscription flag to indicate whether the user wants to receive notifications through whatsapp
 * @param ownedVehicle flag to indicate whether the vehicle belongs to the user
 * @param oneTimeAccessToken the access code for generating the initial auth token
 */
@SuppressWarnings("unused")
public final class MFUUserSignUpRequestBuilder {

    private final Enums.SignUpType signUpType;
    private final String mobileNumber;
    /**
     * The primitive flags are always set; they have no unset state.
     */
    private final boolean whatsappSubscription;
    private final boolean ownedVehicle;
    private final String oneTimeAccessToken;
    /**
     * Optional vehicle and device fields. The constructor gives them empty-string defaults, so the
     * request gets "" rather than null when they are not set.
     */
    private String chassisNumber;
    private String regNo;
    private String fcmToken;
    /**
     * The only field without a default; it is null unless setAuthToken is called.
     */
    private String authToken;

    /**
     * whatsappSubscription and ownedVehicle are adjacent booleans, so swapping them compiles
     * without error.
     */
    public MFUUserSignUpRequestBuilder(@NonNull Enums.SignUpType signUpType,
                                       @NonNull String mobileNumber,
                                       boolean whatsappSubscription,
                                       boolean ownedVehicle,
                                       @NonNull String oneTimeAccessToken) {
        this.signUpType = signUpType;
        this.mobileNumber = mobileNumber;
        this.whatsappSubscription = whatsappSubscription;
        this.ownedVehicle = ownedVehicle;
        this.oneTimeAccessToken = oneTimeAccessToken;
        // These defaults matter because the fields are not final; without them, unset values would
        // reach the request as null.
        this.chassisNumber = "";
        this.regNo = "";
        this.fcmToken = "";
    }

    /**
     * Used to set the header auth token
     *
     * @param authToken the auth token to be set in the headers for request
     * @return [MFUUserSignUpRequestBuilder] object for chaining other operations
     */
    public MFUUserSignUpRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    /**
     * Used to set the chassis number of the vehicle which the user selected, optional parameter
     *
     * @param chassisNumber the chassis number of the selected vehicle
     * @return [MFUUserSignUpRequestBuilder] object for chaining other operations
     */
    public MFUUserSignUpRequestBuilder setChassisNumber(@NonNull String chassisNumber) {
        // Optional. The last value set before build is used, and "" is sent if it is never set.
        this.chassisNumber = chassisNumber;
        return this;
    }

    /**
     * Used to set the firebase token
     *
     * @param fcmToken fcm token for firebase to identify the device
     * @return [MFUUserSignUpRequestBuilder] object for chaining other operations
     */
    public MFUUserSignUpRequestBuilder setFcmToken(@NonNull String fcmToken) {
        this.fcmToken = fcmToken;
        return this;
    }

    /**
     * Used to set the registration number of the vehicle which the user selected, optional parameter
     *
     * @param regNo the registration number of the selected vehicle
     * @return [MFUUserSignUpRequestBuilder] object for chaining other operations
     */
    public MFUUserSignUpRequestBuilder setRegNo(@NonNull String regNo) {
        this.regNo = regNo;
        return this;
    }

    /**
     * Method to build the [MFUUserSignUpRequest] using the configuration set
     */
    public MFUUserSignUpRequest build() {
        // The order is fcmToken, chassisNumber, regNo, oneTimeAccessToken, authToken, which
        // differs from the field order. These Strings are positional, so the call must follow the
        // request constructor.
        return new MFUUserSignUpRequest(signUpType, mobileNumber, whatsappSubscription, ownedVehicle,
                fcmToken, chassisNumber, regNo, oneTimeAccessToken, authToken);
    }
}
