/*
 * Gson fills message from the reply's JSON "data" key, not a "message" key.
 */
package com.fenlanix.apisdk.response.mahindraforyou.externalPaymentInfoRO

import com.google.gson.annotations.SerializedName

data class MFUExternalPaymentInfoForRepairOrdersResponse(

	@SerializedName("data")
	val message: String
)
