/*
 * Holds a non-null chassis number and registration number pair.
 */
package com.fenlanix.Live.companion.screens.myprofile.model

data class DeleteAccountData(
    val chassisNumber: String,
    val regNo: String,
)
