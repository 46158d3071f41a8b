/*
 * Gathers a service note with the vehicle and owner identifiers and produces an
 * MFUInsertServiceNoteRequest. The four constructor values are checked for null and stored. userId
 * and authToken are added later through chained setters, and build hands all six to the request in
 * declaration order.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUInsertServiceNoteRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inserting service note
 */
public final class MFUInsertServiceNoteRequestBuilder {

    /**
     * mobile number
     */
    private String mobileNumber;

    /**
     * chassis number
     */
    private String chassisNumber;

    /**
     * registration number
     */
    private String regNumber;

    /**
     * service note
     */
    private String serviceNote;

    /**
     * userId
     */
    private String userId;

    /**
     * Authentication Token
     */
    private String authToken;

    /**
     * Set mandatory parameter
     */
    public MFUInsertServiceNoteRequestBuilder(
            String mobileNumber,
            String chassisNumber,
            String regNumber,
            String serviceNote
    ) {
        // A null in any of the four arguments throws here, naming that parameter, before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(regNumber, "regNumber");
        Intrinsics.checkNotNullParameter(serviceNote, "serviceNote");
        // These fields are not final but have no setters, so after construction they keep the
        // values given here.
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.regNumber = regNumber;
        this.serviceNote = serviceNote;
    }

    /**
     * user id
     */
    public MFUInsertServiceNoteRequestBuilder setUserId(String userId) {
        // Setting userId again overwrites the earlier value; leaving it unset makes build pass
        // null.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    /**
     * Authentication Token
     */
    public MFUInsertServiceNoteRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public MFUInsertServiceNoteRequest build() {
        return new MFUInsertServiceNoteRequest(
                mobileNumber,
                chassisNumber,
                regNumber,
                serviceNote,
                userId,
                authToken
        );
    }
}
