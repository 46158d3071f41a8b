/*
 * Builds a BEVFeedbackRequest from a star rating, the otfHdrSkc value and a comment, with an
 * optional auth token added through the chainable setAuthToken before build.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVFeedbackRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVFeedbackRequestBuilder {
    private final double stars;
    private final String otfHdrSkc;
    private final String comment;
    private String authToken;

    /**
     * stars is a primitive double, so it needs no null check and gets no range check: 4.5, 0.0 or
     * -1.0 all reach the request as given.
     */
    public BEVFeedbackRequestBuilder(double stars, String otfHdrSkc, String comment) {
        Intrinsics.checkNotNullParameter(otfHdrSkc, "otfHdrSkc");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.stars = stars;
        this.otfHdrSkc = otfHdrSkc;
        this.comment = comment;
    }

    public final BEVFeedbackRequest build() {
        return new BEVFeedbackRequest(this.stars, this.otfHdrSkc, this.comment, this.authToken);
    }

    public final BEVFeedbackRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
