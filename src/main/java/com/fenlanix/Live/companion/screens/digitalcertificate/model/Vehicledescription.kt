package com.fenlanix.Live.companion.screens.digitalcertificate.model

import bh.c_2

data class Vehicledescription(
    @c_2("ageofVehicle")
    var ageofVehicle: String = "",
    @c_2("purchasedDate")
    var purchasedDate:String = "",
    @c_2("rsaExpiryDate")
    var rsaExpiryDate:String = "",
    @c_2("warrantyExpiryDate")
    var warrantyExpiryDate:String = "",
    @c_2("ownerName")
    var ownerName:String = ""
)
