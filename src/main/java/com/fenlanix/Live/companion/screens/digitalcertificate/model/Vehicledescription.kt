package com.fenlanix.Live.companion.screens.digitalcertificate.model

import com.google.gson.annotations.SerializedName

data class Vehicledescription(
    @SerializedName("ageofVehicle")
    var ageofVehicle: String = "",
    @SerializedName("purchasedDate")
    var purchasedDate:String = "",
    @SerializedName("rsaExpiryDate")
    var rsaExpiryDate:String = "",
    @SerializedName("warrantyExpiryDate")
    var warrantyExpiryDate:String = "",
    @SerializedName("ownerName")
    var ownerName:String = ""
)
