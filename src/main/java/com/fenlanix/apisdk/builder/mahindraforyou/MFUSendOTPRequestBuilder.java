/*
 * Prepares an MFUSendOTPRequest from a mobile number and a retry flag, with userId, authToken and
 * an FCM token as optional chainable settings; build passes them all to the request constructor.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUSendOTPRequest;

public final class MFUSendOTPRequestBuilder {

    private final String mobileNumber;
    private final boolean retry;
    private String userId;
    private String authToken;
    private String fcmToken;

    public MFUSendOTPRequestBuilder(@NonNull String mobileNumber, boolean retry) {
        this.mobileNumber = mobileNumber;
        this.retry = retry;
        // fcmToken starts as an empty string rather than null, so a request built without
        // setFcmToken still carries a non-null token, unlike userId and authToken.
        fcmToken = "";
    }


    public MFUSendOTPRequestBuilder setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    public MFUSendOTPRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    public MFUSendOTPRequestBuilder setFcmToken(@NonNull String fcmToken) {
        this.fcmToken = fcmToken;
        return this;
    }

    @NonNull
    public MFUSendOTPRequest build() {

        // fcmToken goes before retry here, unlike the field order; because one is a String and the
        // other a boolean, swapping them would not compile.
        return new MFUSendOTPRequest(

                mobileNumber,
                fcmToken,
                retry,
                userId,
                authToken
        );
    }
}
