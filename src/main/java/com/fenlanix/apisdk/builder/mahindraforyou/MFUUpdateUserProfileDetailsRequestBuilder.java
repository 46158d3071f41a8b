package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUUpdateUserProfileDetailsRequest;
import com.fenlanix.apisdk.utils.Enums;

/**
 * Builder class to create [MFUUpdateUserProfileDetailsRequest] instance
 *
 * @property email the new email id of the user
 * @property chassisNumber the chassis number of the user's primary vehicle
 * @property mobileNumber the mobile number of the user
 * @property updateContact the type of contact detail which is being updated
 * @property userId the user id of the user
 * @property dealerCd the dealer code of the dealer of the user's primary vehicle
 *
 * @param email the new email id of the user
 * @param chassisNumber the chassis number of the user's primary vehicle
 * @param mobileNumber the mobile number of the user
 * @param updateContact the type of contact detail which is being updated
 * @param userId the user id of the user
 * @param dealerCd the dealer code of the dealer of the user's primary vehicle
 */
@SuppressWarnings("unused")
public final class MFUUpdateUserProfileDetailsRequestBuilder {

    private final String email;
    private final String chassisNumber;
    private final String mobileNumber;
    /**
     * Says which contact detail is being updated. The email value is passed on whatever this
     * holds.
     */
    private final Enums.UpdateContact updateContact;
    /**
     * userId is a required constructor value here, not a header setter; this builder has no
     * setUserId.
     */
    private final String userId;
    private final String dealerCd;
    /**
     * Stays null unless setAuthToken is called.
     */
    private String authToken;

    /**
     * The argument order differs from the build call: dealerCd comes last here but before
     * updateContact in the request.
     */
    public MFUUpdateUserProfileDetailsRequestBuilder(@NonNull String email,
                                                     @NonNull String chassisNumber,
                                                     @NonNull String mobileNumber,
                                                     @NonNull Enums.UpdateContact updateContact,
                                                     @NonNull String userId,
                                                     @NonNull String dealerCd) {
        this.email = email;
        this.chassisNumber = chassisNumber;
        this.mobileNumber = mobileNumber;
        this.updateContact = updateContact;
        this.userId = userId;
        this.dealerCd = dealerCd;
    }

    /**
     * Used to set the header auth token
     *
     * @param authToken the auth token to be set in the headers for request
     * @return [MFUUpdateUserProfileDetailsRequestBuilder] object for chaining other operations
     */
    public MFUUpdateUserProfileDetailsRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    /**
     * Method to build the [MFUUpdateUserProfileDetailsRequest] using the configuration set
     */
    public MFUUpdateUserProfileDetailsRequest build() {
        // dealerCd is placed before updateContact and userId to match the request constructor, not
        // the field order. The Strings are positional, so a swap would still compile.
        return new MFUUpdateUserProfileDetailsRequest(email, chassisNumber, mobileNumber,
                dealerCd, updateContact, userId, authToken);
    }
}
