/*
 * Non-null message and data strings for a delete-account result.
 */
package com.fenlanix.Live.companion.screens.myprofile.model

data class DeleteAccount(
    val message: String,
    val data: String,

)
