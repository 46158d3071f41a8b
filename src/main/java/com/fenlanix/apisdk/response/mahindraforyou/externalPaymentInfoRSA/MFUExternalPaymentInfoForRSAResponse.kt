/*
 * Gson reads the JSON "data" string into message, renamed by @SerializedName.
 */
package com.fenlanix.apisdk.response.mahindraforyou.externalPaymentInfoRSA

import com.google.gson.annotations.SerializedName

data class MFUExternalPaymentInfoForRSAResponse(

	@SerializedName("data")
	val message: String
)
