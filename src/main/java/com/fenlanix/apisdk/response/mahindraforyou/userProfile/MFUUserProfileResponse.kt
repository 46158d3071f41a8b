/*
 * Holds a user's contact details and whether they own a vehicle.
 */
package com.fenlanix.apisdk.response.mahindraforyou.userProfile

data class MFUUserProfileResponse(
    val address: String,
    val email: String,
    val mobileNumber: String,
    val name: String,
    val ownedVehicle: Boolean
)
