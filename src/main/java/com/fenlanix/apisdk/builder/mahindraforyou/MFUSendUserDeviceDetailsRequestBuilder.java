/*
 * Collects a chassis number, mobile number and device id for an MFUSendUserDeviceDetailsRequest,
 * with userId and authToken as optional chainable setters. Getters also let callers read back the
 * three required values before calling build.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUSendUserDeviceDetailsRequest;

public final class MFUSendUserDeviceDetailsRequestBuilder {

    private final String chassisNumber;
    private final String mobileNumber;
    private final String deviceId;
    private String userId;
    private String authToken;

    public MFUSendUserDeviceDetailsRequestBuilder(@NonNull String chassisNumber, @NonNull String mobileNumber, @NonNull String deviceId) {
        this.chassisNumber = chassisNumber;
        this.mobileNumber = mobileNumber;
        this.deviceId = deviceId;
    }

    public MFUSendUserDeviceDetailsRequestBuilder setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * The getters return the values given to the constructor; there is no getter for userId or
     * authToken.
     */
    public String getChassisNumber() {
        return chassisNumber;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public MFUSendUserDeviceDetailsRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    @NonNull
    public MFUSendUserDeviceDetailsRequest build() {

        // Each build creates a new request from the current fields; optional values never set are
        // passed as null.
        return new MFUSendUserDeviceDetailsRequest(

                chassisNumber,
                mobileNumber,
                deviceId,
                userId,
                authToken
        );
    }
}
