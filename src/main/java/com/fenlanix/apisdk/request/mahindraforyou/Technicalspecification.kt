/*
 * Carries a vehicle's technical details as Gson-mapped strings.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.google.gson.annotations.SerializedName

/**
 * Properties default to empty strings, not null, but an explicit JSON null can still set one to
 * null through Gson.
 */
data class Technicalspecification(
    @SerializedName("colour")
    var colour: String = "",
    @SerializedName("engine")
    var engine: String = "",
    @SerializedName("fuel")
    var fuel: String = "",
    @SerializedName("model")
    var model: String = "",
    @SerializedName("transmission")
    var transmission: String = "",
    @SerializedName("variant")
    var variant: String = "",
    @SerializedName("vin")
    var vin: String = ""
)
