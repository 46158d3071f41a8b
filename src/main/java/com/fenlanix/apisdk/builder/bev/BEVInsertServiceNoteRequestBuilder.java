/*
 * Builds a BEVInsertServiceNoteRequest from a mobile number, chassis number, registration number
 * and the note text, each required and null-checked in the constructor. The auth token is optional
 * and added by the chainable setAuthToken, after which build copies all five values into a new
 * request.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVInsertServiceNoteRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVInsertServiceNoteRequestBuilder {
    /**
     * These four fields are not declared final, but the code here assigns them only in the
     * constructor, so after construction only authToken changes.
     */
    private String mobileNumber;
    private String chassisNumber;
    private String regNumber;
    private String serviceNote;
    private String authToken;

    public BEVInsertServiceNoteRequestBuilder(String mobileNumber, String chassisNumber, String regNumber, String serviceNote) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(regNumber, "regNumber");
        Intrinsics.checkNotNullParameter(serviceNote, "serviceNote");
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.regNumber = regNumber;
        this.serviceNote = serviceNote;
    }

    /**
     * Each call creates a new request; authToken is null if it was never set.
     */
    public final BEVInsertServiceNoteRequest build() {
        return new BEVInsertServiceNoteRequest(this.mobileNumber, this.chassisNumber, this.regNumber, this.serviceNote, this.authToken);
    }

    public final BEVInsertServiceNoteRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
