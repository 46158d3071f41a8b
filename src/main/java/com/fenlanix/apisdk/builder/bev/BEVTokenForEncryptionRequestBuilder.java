/*
 * Takes two required strings, an access code and an order id, rejects null for either, and builds
 * a BEVTokenForEncryptionRequest from them.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVTokenForEncryptionRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike the other builders here, this one has no auth token field and no setter.
 */
public final class BEVTokenForEncryptionRequestBuilder {
    private final String accessCode; //M
    private final String orderId; //M

    public BEVTokenForEncryptionRequestBuilder(String accessCode, String orderId) {
        Intrinsics.checkNotNullParameter(accessCode, "accessCode");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.accessCode = accessCode;
        this.orderId = orderId;
    }

    /**
     * The two strings are passed in constructor order, access code first.
     */
    public final BEVTokenForEncryptionRequest build() {
        return new BEVTokenForEncryptionRequest(accessCode, orderId);
    }


}
