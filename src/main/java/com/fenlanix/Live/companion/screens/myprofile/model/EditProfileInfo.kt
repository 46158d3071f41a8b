/*
 * Edit-profile envelope with an optional message and optional profile fields.
 */
package com.fenlanix.Live.companion.screens.myprofile.model

data class EditProfileInfo(
    val message: String?,
    val data: EditProfileInfoData?
)
