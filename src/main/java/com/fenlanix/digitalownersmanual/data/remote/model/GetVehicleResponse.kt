/*
 * Get-vehicle reply whose JSON "message" object becomes message, null when absent.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class GetVehicleResponse(

    @SerializedName("message")
    val message: GetVehicleMessage? = null,
)
