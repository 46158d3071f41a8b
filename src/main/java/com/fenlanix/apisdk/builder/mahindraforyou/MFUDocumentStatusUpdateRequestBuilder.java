/*
 * Prepares a document status update: the document id, approval status and comment are fixed when
 * the builder is made, while scMileId, user id and auth token are filled in later by chained
 * setters. build hands all six values to the request in one call.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUDocumentStatusUpdateRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUDocumentStatusUpdateRequestBuilder {
    /**
     * This is an int, so it skips the null check; any value, zero included, is stored unchanged.
     */
    private final int documentId;
    private final String approvalStatus;
    private final String comment;
    /**
     * scMileId, userId and authToken are each null until their setter is called.
     */
    private String scMileId;
    private String userId;
    private String authToken;

    public MFUDocumentStatusUpdateRequestBuilder(int documentId, String approvalStatus, String comment) {
        Intrinsics.checkNotNullParameter(approvalStatus, "approvalStatus");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.documentId = documentId;
        this.approvalStatus = approvalStatus;
        this.comment = comment;
    }

    public final MFUDocumentStatusUpdateRequestBuilder setScMileId(String scMileId) {
        Intrinsics.checkNotNullParameter(scMileId, "scMileId");
        this.scMileId = scMileId;
        return this;
    }

    public final MFUDocumentStatusUpdateRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    public final MFUDocumentStatusUpdateRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUDocumentStatusUpdateRequest build() {
        // The argument order is id, status and comment, then the three setter-fed values.
        return new MFUDocumentStatusUpdateRequest(this.documentId, this.approvalStatus, this.comment, this.scMileId, this.userId, this.authToken);
    }
}
