/*
 * Holds a star rating, an otfHdrSkc value and a comment, plus an optional user id and auth token,
 * and builds an MFUFeedbackRequest from them.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUFeedbackRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUFeedbackRequestBuilder {
    private String userId = null;

    private String authToken = null;

    /**
     * A primitive double, so it cannot be null and is not range-checked: zero, negative values or
     * NaN all reach the request unchanged.
     */
    private final double stars;

    private final String otfHdrSkc;

    private final String comment;

    public MFUFeedbackRequestBuilder(double stars, String otfHdrSkc, String comment) {
        Intrinsics.checkNotNullParameter(otfHdrSkc, "otfHdrSkc");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.stars = stars;
        this.otfHdrSkc = otfHdrSkc;
        this.comment = comment;
    }

    public final MFUFeedbackRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    public final MFUFeedbackRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUFeedbackRequest build() {
        // Example: new MFUFeedbackRequestBuilder(4.5, "x", "ok").setUserId("u").build() yields new
        // MFUFeedbackRequest(4.5, "x", "ok", "u", null), with the token left null.
        return new MFUFeedbackRequest(this.stars, this.otfHdrSkc, this.comment, this.userId, this.authToken);
    }
}
