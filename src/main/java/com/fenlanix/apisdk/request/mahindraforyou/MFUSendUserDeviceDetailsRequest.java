/*
 * Packages a chassis number, mobile number and device id, all required and final, with a user id
 * and auth token that can be supplied later. A second constructor follows Kotlin's
 * default-argument convention, taking a bitmask and a DefaultConstructorMarker, and forwards to
 * the main constructor.
 */
package com.fenlanix.apisdk.request.mahindraforyou;

import com.fenlanix.apisdk.utils.AuthenticatedRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MFUSendUserDeviceDetailsRequest implements AuthenticatedRequest {
    private final String chassisNumber;
    private final String mobileNumber;
    private final String deviceId;
    /**
     * userId and authToken are transient, so serializers that honor that modifier omit both from
     * the serialized request.
     */
    private transient String userId;
    private transient String authToken;

    public MFUSendUserDeviceDetailsRequest(String chassisNumber,
                                           String mobileNumber,
                                           String deviceId,
                                           String userId,
                                           String authToken) {
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.chassisNumber = chassisNumber;
        this.mobileNumber = mobileNumber;
        this.deviceId = deviceId;
        this.userId = userId;
        this.authToken = authToken;
    }

    // Default-arguments constructor: bits set in mask replace userId / authToken with null.
    public MFUSendUserDeviceDetailsRequest(String chassisNumber, String mobileNumber, String deviceId, String userId, String authToken, int mask, DefaultConstructorMarker marker) {
        // Bit values follow parameter position, with 1 for the first parameter: userId is the
        // fourth parameter (8) and authToken the fifth (16). For example, mask 8 keeps the passed
        // token but drops the user id, and mask 24 drops both. Bits 1, 2 and 4 are never tested,
        // so the three required strings still go through the null checks.
        this(chassisNumber, mobileNumber, deviceId, (mask & 8) != 0 ? null : userId, (mask & 16) != 0 ? null : authToken);
    }

    @Override
    public String getAuthToken() {
        return authToken;
    }

    public final String getChassisNumber() {
        return chassisNumber;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getMobileNumber() {
        return mobileNumber;
    }

    public final String getUserId() {
        return userId;
    }

    @Override
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "MFUSendUserDeviceDetailsRequest(chassisNumber='" + chassisNumber + "', mobileNumber='" + mobileNumber + "', deviceId='" + deviceId + "', userId=" + userId + ", authToken=" + getAuthToken() + ')';
    }
}
