/*
 * Holds a GaldaLinModel with image, id and other strings; only enableTrackVehicle is non-null.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class MyGaldaLinData(
    val galdaLinModel : GaldaLinModel?,
    val imageUrl:String?,
    val bookedPrimaryVehicleOtfHdrSkc:String?,
    val id:String?,
    val enableTrackVehicle:Boolean
)
