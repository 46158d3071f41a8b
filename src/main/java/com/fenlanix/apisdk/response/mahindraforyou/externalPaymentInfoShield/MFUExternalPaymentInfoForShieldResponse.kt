/*
 * Deserialized by Gson, so the JSON "data" value lands in message.
 */
package com.fenlanix.apisdk.response.mahindraforyou.externalPaymentInfoShield

import com.google.gson.annotations.SerializedName

data class MFUExternalPaymentInfoForShieldResponse(

	@SerializedName("data")
	val message: String
)
