/*
 * Carries a star rating, a comment and the otfHdrSkc key, with transient userId and authToken
 * filled in later.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUFeedbackRequest(
    val stars: Double,
    val otfHdrSkc: String,
    val comment: String,
    @Transient var userId: String? = null,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {
    override fun toString(): String {
        // stars prints as a Double, such as 4.0.
        return "MFUFeedbackRequest(stars=$stars, otfHdrSkc='$otfHdrSkc', comment='$comment', " +
            "userId=$userId, authToken=$authToken)"
    }
}
