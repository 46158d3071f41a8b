/*
 * Wraps the single message string that a feedback call returns.
 */
package com.fenlanix.apisdk.response.bev.feedback

data class BEVFeedbackResponse(
    val message: String
)
