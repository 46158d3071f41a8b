/*
 * Profile fields of an edit response, shaped like Data and all nullable.
 */
package com.fenlanix.Live.companion.screens.myprofile.model

data class EditProfileInfoData(
    val name: String?,
    val mobileNumber: String?,
    val email: String?,
    val address: String?,
    val ownedVehicle: Boolean?
)
