/*
 * Holds the value of the JSON "data" key, which Gson reads into message.
 */
package com.fenlanix.apisdk.response.bev.externalPaymentInfoRO

import com.google.gson.annotations.SerializedName

data class BEVExternalPaymentInfoForRepairOrdersResponse(@SerializedName("data") val message: String)
