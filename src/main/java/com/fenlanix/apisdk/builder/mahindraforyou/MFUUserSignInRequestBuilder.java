package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUUserSignInRequest;

/**
 * Builder class to create [MFUUserSignInRequest] instance
 *
 * @property mobileNumber the mobile number of the user
 * @property fcmToken the firebase token
 * @property oneTimeAccessToken the access code for generating the initial auth token
 *
 * @param mobileNumber the mobile number of the user
 * @param oneTimeAccessToken the access code for generating the initial auth token
 */
@SuppressWarnings("unused")
public final class MFUUserSignInRequestBuilder {

    private final String mobileNumber;
    private final String oneTimeAccessToken;
    /**
     * Defaults to an empty string, so the request gets "" rather than null when no firebase token
     * is set.
     */
    private String fcmToken;
    /**
     * Has no default and stays null unless setAuthToken is called.
     */
    private String authToken;

    /**
     * mobileNumber and oneTimeAccessToken are both Strings, so their order in the constructor call
     * matters.
     */
    public MFUUserSignInRequestBuilder(@NonNull String mobileNumber,
                                       @NonNull String oneTimeAccessToken) {
        this.mobileNumber = mobileNumber;
        this.oneTimeAccessToken = oneTimeAccessToken;
        this.fcmToken = "";
    }

    /**
     * Used to set the header auth token
     *
     * @param authToken the auth token to be set in the headers for request
     * @return [MFUUserSignInRequestBuilder] object for chaining other operations
     */
    public MFUUserSignInRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    /**
     * Used to set the firebase token
     *
     * @param fcmToken fcm token for firebase to identify the device
     * @return [MFUUserSignInRequestBuilder] object for chaining other operations
     */
    public MFUUserSignInRequestBuilder setFcmToken(@NonNull String fcmToken) {
        this.fcmToken = fcmToken;
        return this;
    }

    /**
     * Method to build the [MFUUserSignInRequest] using the configuration set
     */
    public MFUUserSignInRequest build() {
        // fcmToken is passed before oneTimeAccessToken here, the reverse of the constructor order.
        // Both are Strings, so a swap would compile.
        return new MFUUserSignInRequest(mobileNumber, fcmToken, oneTimeAccessToken, authToken);
    }
}
