/*
 * Holds the value of the JSON "data" key, which Gson reads into message.
 */
package com.fenlanix.apisdk.response.bev.externalPaymentInfoShield

import com.google.gson.annotations.SerializedName

data class BEVExternalPaymentInfoForShieldResponse(
    @SerializedName("data") val message: String
)
