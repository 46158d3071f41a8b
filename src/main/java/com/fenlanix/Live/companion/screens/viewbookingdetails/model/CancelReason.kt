/*
 * Pairs a message with a list of CancelReasons; neither field is nullable.
 */
package com.fenlanix.Live.companion.screens.viewbookingdetails.model

import java.util.ArrayList

data class CancelReason(
    val message: String,
    val data: ArrayList<CancelReasons>
)
