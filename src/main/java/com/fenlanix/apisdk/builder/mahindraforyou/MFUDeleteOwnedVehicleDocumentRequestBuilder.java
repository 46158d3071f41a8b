/*
 * Wraps a long file id and an optional auth token into a delete request for an owned vehicle
 * document.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteOwnedVehicleDocumentRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUDeleteOwnedVehicleDocumentRequestBuilder {
    private final long fileId;
    private String authToken;

    /**
     * There is no null check because a long cannot be null; any value, zero included, is stored.
     */
    public MFUDeleteOwnedVehicleDocumentRequestBuilder(long fileId) {
        this.fileId = fileId;
    }

    public final MFUDeleteOwnedVehicleDocumentRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * authToken is null here unless setAuthToken ran first.
     */
    public final MFUDeleteOwnedVehicleDocumentRequest build() {
        return new MFUDeleteOwnedVehicleDocumentRequest(this.fileId, this.authToken);
    }
}
