/*
 * Profile details carried by MyProfileInfo, where every field may be absent.
 */
package com.fenlanix.Live.companion.screens.myprofile.model

data class Data(
    val name: String?,
    val mobileNumber: String?,
    val email: String?,
    val address: String?,
    val ownedVehicle: Boolean?
)
