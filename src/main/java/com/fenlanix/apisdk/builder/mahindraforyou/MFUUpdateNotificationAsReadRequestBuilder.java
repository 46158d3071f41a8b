package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUUpdateNotificationAsReadRequest;

/**
 * Builder class to create [MFUUpdateNotificationAsReadRequest] instance
 *
 * @property mobileNumber mobile number of the user for which to update the notification
 * @property notificationId id of the notifications to be updated
 *
 * @param mobileNumber mobile number of the user for which to update the notification
 * @param notificationId id of the notifications to be updated
 */
@SuppressWarnings("unused")
public final class MFUUpdateNotificationAsReadRequestBuilder {

    private final String mobileNumber;
    /**
     * A single String, passed through unchanged.
     */
    private final String notificationId;
    /**
     * Both header values are optional and reach the request as null when not set.
     */
    private String authToken;
    private String userId;

    public MFUUpdateNotificationAsReadRequestBuilder(@NonNull String mobileNumber,
                                                     @NonNull String notificationId) {
        this.mobileNumber = mobileNumber;
        this.notificationId = notificationId;
    }

    /**
     * Used to set the header auth token
     *
     * @param authToken the auth token to be set in the headers for request
     * @return [MFUUpdateNotificationAsReadRequestBuilder] object for chaining other operations
     */
    public MFUUpdateNotificationAsReadRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    /**
     * Used to set the header user id
     *
     * @param userId the user id to be set in the headers for request
     * @return [MFUUpdateNotificationAsReadRequestBuilder] object for chaining other operations
     */
    public MFUUpdateNotificationAsReadRequestBuilder setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Method to build the [MFUUpdateNotificationAsReadRequest] using the configuration set
     */
    public MFUUpdateNotificationAsReadRequest build() {
        // userId comes before authToken. Both are Strings, so swapping them compiles but sends
        // each value in the other's slot.
        return new MFUUpdateNotificationAsReadRequest(mobileNumber, notificationId, userId, authToken);
    }
}
