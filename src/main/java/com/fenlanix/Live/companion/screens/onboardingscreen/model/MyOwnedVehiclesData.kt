/*
 * Groups a nullable list of OwnedVehicles with a primary chassis number and an image URL, all
 * nullable.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

import java.util.ArrayList

data class MyOwnedVehiclesData(
    val ownedVehicleModel: ArrayList<OwnedVehicles>?,
    val ownedPrimaryVehicleChassisNum:String?,
    val imageUrl:String?
)
