/*
 * Gson reads the single FuelDetails object under the JSON "data" key into fuelDetails.
 */
package com.fenlanix.apisdk.response.mahindraforyou.insertFuelDetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFUInsertOrUpdateFuelDetailsResponse(

    @SerializedName("data")
    val fuelDetails: FuelDetails

):Serializable
