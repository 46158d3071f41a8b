/*
 * Gson fills these profile fields from JSON keys of the same names.
 */
package com.fenlanix.apisdk.response.mahindraforyou.getProfile

data class ProfileDetails(
    val address: String,
    val email: String,
    val mobileNumber: String,
    val name: String,
    val ownedVehicle: Boolean,
    val userRegId: Int,
    val userType: String
)
