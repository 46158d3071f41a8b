/*
 * With no @SerializedName, Gson binds message to a JSON key named "message".
 */
package com.fenlanix.apisdk.response.mahindraforyou.feedback

data class MFUFeedbackResponse(
	val message: String
)
