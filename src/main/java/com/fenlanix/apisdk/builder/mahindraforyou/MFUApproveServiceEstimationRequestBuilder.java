/*
 * Gathers the data for approving a service estimation: Ro number, location, parent group, chassis
 * number, email and a list of Verbatims entries defined on the request class, plus optional userId
 * and authToken. The constructor takes everything required, setters add the optional strings, and
 * build() forwards all eight in one call.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUApproveServiceEstimationRequest;

import java.util.List;

public final class MFUApproveServiceEstimationRequestBuilder {

    // Required parameter
    private final String roNumber;
    private final String locationCode;
    private final String parentGroup;
    private final String chassisNumber;
    private final String emailId;
    /**
     * Not final, unlike the other required fields, but only the constructor assigns it, and the
     * list is held by reference rather than copied.
     */
    private List<MFUApproveServiceEstimationRequest.Verbatims> verbatims;


    // Optional parameter
    private String userId, authToken;

    public MFUApproveServiceEstimationRequestBuilder(String roNumber, String locationCode, String parentGroup, String chassisNumber, String emailId, List<MFUApproveServiceEstimationRequest.Verbatims> verbatims) {
        this.roNumber           = roNumber;
        this.locationCode       = locationCode;
        this.parentGroup        = parentGroup;
        this.chassisNumber      = chassisNumber;
        this.emailId            = emailId;
        this.verbatims          = verbatims;

    }




    public final MFUApproveServiceEstimationRequest build() {
        return new MFUApproveServiceEstimationRequest(roNumber, locationCode, parentGroup, chassisNumber, emailId, verbatims, userId, authToken);
    }


    public final MFUApproveServiceEstimationRequestBuilder setAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    public final MFUApproveServiceEstimationRequestBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

}
