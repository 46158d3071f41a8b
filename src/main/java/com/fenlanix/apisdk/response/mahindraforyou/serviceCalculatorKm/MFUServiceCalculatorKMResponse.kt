/*
 * Gson reads the reply's JSON "data" key into serviceCalculatorData.
 */
package com.fenlanix.apisdk.response.mahindraforyou.serviceCalculatorKm

import com.google.gson.annotations.SerializedName

data class MFUServiceCalculatorKMResponse(
    @SerializedName("data")
    val serviceCalculatorData: ServiceCalculatorData
)
