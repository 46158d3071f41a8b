/*
 * Gathers the values needed to delete a notification: chassis and mobile numbers, an int id and a
 * delete type, all fixed at construction, plus a user id and auth token that chained setters fill
 * in later. build forwards them in one call and does not reset the builder.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteNotificationRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUDeleteNotificationRequestBuilder {
    private final String chassisNumber;
    private final String mobileNumber;
    /**
     * This is a primitive int, so it gets no null check, and zero or negative values are stored as
     * given.
     */
    private final int id;
    private final String deleteType;
    private String userId;
    private String authToken;

    /**
     * Each String argument is checked before any field is assigned, so a null argument throws
     * before anything is stored.
     */
    public MFUDeleteNotificationRequestBuilder(String chassisNumber, String mobileNumber, int id, String deleteType) {
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(deleteType, "deleteType");
        this.chassisNumber = chassisNumber;
        this.mobileNumber = mobileNumber;
        this.id = id;
        this.deleteType = deleteType;
    }

    public final MFUDeleteNotificationRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    public final MFUDeleteNotificationRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUDeleteNotificationRequest build() {
        // The int id sits between mobileNumber and deleteType in the argument list.
        return new MFUDeleteNotificationRequest(this.chassisNumber, this.mobileNumber, this.id, this.deleteType, this.userId, this.authToken);
    }
}
