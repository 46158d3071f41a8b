/*
 * Holds a product's id, name and specification strings; every field is nullable, including id.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class PrimaryProductData(
    val id: String?,
    val name :String?,
    val variantDescription:String?,
    val batch :String?,
    val fuelType :String?,
    val gearBoxType: String?

)
