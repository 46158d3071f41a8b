/*
 * Holds the value of the JSON "data" key, which Gson reads into message.
 */
package com.fenlanix.apisdk.response.bev.externalPaymentInfoRSA

import com.google.gson.annotations.SerializedName

data class BEVExternalPaymentInfoForRSAResponse(
    @SerializedName("data") val message: String
)
