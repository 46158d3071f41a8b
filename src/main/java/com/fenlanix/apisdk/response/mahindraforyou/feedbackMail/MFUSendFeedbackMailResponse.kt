/*
 * Gson stores the reply's "data" string in message through @SerializedName.
 */
package com.fenlanix.apisdk.response.mahindraforyou.feedbackMail

import com.google.gson.annotations.SerializedName

data class MFUSendFeedbackMailResponse(

	@SerializedName("data")
	val message: String
)
