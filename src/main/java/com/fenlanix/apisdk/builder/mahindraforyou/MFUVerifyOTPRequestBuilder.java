/*
 * Holds a mobile number and OTP given up front, plus an optional user id and auth token added
 * through setters that return the builder for chaining. build() passes all four values to a new
 * MFUVerifyOTPRequest.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUVerifyOTPRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUVerifyOTPRequestBuilder {
    private final String mobileNumber;
    private final String otp;
    private String userId;
    private String authToken;

    public MFUVerifyOTPRequestBuilder(String mobileNumber,
                                      String otp) {
        // A null here throws at once from the constructor, rather than showing up later when
        // build() creates the request.
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(otp, "otp");
        this.mobileNumber = mobileNumber;
        this.otp = otp;
    }

    public final MFUVerifyOTPRequest build() {
        return new MFUVerifyOTPRequest(mobileNumber, otp, userId, authToken);
    }

    public final MFUVerifyOTPRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUVerifyOTPRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }
}
