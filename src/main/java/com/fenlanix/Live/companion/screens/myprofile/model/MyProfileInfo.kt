/*
 * Profile envelope with an optional message and the nullable Data record.
 */
package com.fenlanix.Live.companion.screens.myprofile.model

data class MyProfileInfo(
    val message: String?,
    val data: Data?
)
