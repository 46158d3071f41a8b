/*
 * Assembles an MFUVerifyVinOrChassisNumberAgainstDMSRequest in which every field is optional and
 * set through chainable setters. The registration and chassis numbers have no constructor
 * parameters and start as empty strings, so build() can run right after construction.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUVerifyVinOrChassisNumberAgainstDMSRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUVerifyVinOrChassisNumberAgainstDMSRequestBuilder {
    private String regNo;
    private String chassisNumber;
    private String userId;
    private String authToken;

    /**
     * Setting these two to empty strings means build() never passes null for them, while userId
     * and authToken stay null until set. The setters still reject null, so a caller cannot clear a
     * value back to null.
     */
    public MFUVerifyVinOrChassisNumberAgainstDMSRequestBuilder() {
        regNo = "";
        chassisNumber = "";
    }

    public final MFUVerifyVinOrChassisNumberAgainstDMSRequest build() {
        return new MFUVerifyVinOrChassisNumberAgainstDMSRequest(regNo, chassisNumber, userId, authToken);
    }

    public final MFUVerifyVinOrChassisNumberAgainstDMSRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUVerifyVinOrChassisNumberAgainstDMSRequestBuilder setChassisNumber(String chassisNumber) {
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        this.chassisNumber = chassisNumber;
        return this;
    }

    public final MFUVerifyVinOrChassisNumberAgainstDMSRequestBuilder setRegNo(String regNo) {
        Intrinsics.checkNotNullParameter(regNo, "regNo");
        this.regNo = regNo;
        return this;
    }

    public final MFUVerifyVinOrChassisNumberAgainstDMSRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }
}
