/*
 * Holds one code and description pair; both fields are non-null strings.
 */
package com.fenlanix.Live.companion.screens.viewbookingdetails.model

data class CancelReasons(
    val code: String,
    val description: String
)
