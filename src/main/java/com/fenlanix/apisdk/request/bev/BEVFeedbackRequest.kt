/*
 * Holds the star rating, otfHdrSkc and comment for a feedback call, plus a mutable authToken
 * marked JVM-transient.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request
import kotlin.jvm.Transient

data class BEVFeedbackRequest (
    val stars: Double,
    val otfHdrSkc: String,
    val comment: String,
    @Transient var authToken: String? = null
) : Request

{
    // Replaces the generated toString and quotes stars even though it is a Double.
    override fun toString(): String {
        return "BEVFeedbackRequest(stars='$stars', otfHdrSkc='$otfHdrSkc', comment='$comment', authToken=$authToken)"
    }
}
