/*
 * Carries vehicle age, purchase, roadside assistance and warranty dates, and owner name as
 * strings.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, and Gson writes each one under its SerializedName key.
 */
data class Vehicledescription(
    @SerializedName("ageofVehicle")
    var ageofVehicle: String="",

    @SerializedName("purchasedDate")
    var purchasedDate: String="",

    @SerializedName("rsaExpiryDate")
    var rsaExpiryDate: String="",

    @SerializedName("warrantyExpiryDate")
    var warrantyExpiryDate: String="",

    @SerializedName("ownerName")
    var ownerName:String=""
)
