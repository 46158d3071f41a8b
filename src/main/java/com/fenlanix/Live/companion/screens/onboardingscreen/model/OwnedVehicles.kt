/*
 * Describes one owned vehicle; every property is nullable, so readers must handle any missing
 * field.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

import com.google.gson.JsonArray

data class OwnedVehicles(
    val chassisNumber:String?,
    val variant:String?,
    val model:String?,
    val colour:String?,
    val transmission:String?,
    val fuel:String?,
    val regNo:String?,
    val customerName:String?,
    val customerId:String?,
    val custmrAddressDetails : JsonArray?
)
