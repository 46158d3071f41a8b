/*
 * Builds a BEVDocumentStatusUpdateRequest from a document id, approval status and comment given to
 * the constructor, plus two optional strings, scMileId and authToken, each set by its own chained
 * setter.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVDocumentStatusUpdateRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVDocumentStatusUpdateRequestBuilder {

    private String authToken;
    private final String approvalStatus;
    private final int documentId;
    private final String comment;
    private String scMileId;

    /**
     * documentId is a primitive int and is not checked, while the two strings are null-checked.
     */
    public BEVDocumentStatusUpdateRequestBuilder(int documentId, String approvalStatus, String comment) {
        Intrinsics.checkNotNullParameter(approvalStatus, "approvalStatus");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.documentId = documentId;
        this.approvalStatus = approvalStatus;
        this.comment = comment;
    }

    public final BEVDocumentStatusUpdateRequest build() {
        // Here scMileId comes before authToken, the reverse of the order in the book-service
        // builder; either is null if its setter was not called.
        return new BEVDocumentStatusUpdateRequest(this.documentId, this.approvalStatus, this.comment, this.scMileId, this.authToken);
    }

    public final BEVDocumentStatusUpdateRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final BEVDocumentStatusUpdateRequestBuilder setScMileId(String scMileId) {
        Intrinsics.checkNotNullParameter(scMileId, "scMileId");
        this.scMileId = scMileId;
        return this;
    }
}
