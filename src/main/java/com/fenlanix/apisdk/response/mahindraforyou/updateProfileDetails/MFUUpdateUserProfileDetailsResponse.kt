/*
 * Holds a user's profile details and vehicle-ownership flag, as returned after a profile update.
 */
package com.fenlanix.apisdk.response.mahindraforyou.updateProfileDetails

data class MFUUpdateUserProfileDetailsResponse(
    val address: String,
    val email: String,
    val mobileNumber: String,
    val name: String,
    val ownedVehicle: Boolean
)
