/*
 * Holds a status and its SubStatus list; every field may be null.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

import java.util.ArrayList

data class StatusDetails(
    val key: String?,
    val name: String?,
    val isCompleted: Boolean?,
    val subStatus: ArrayList<SubStatus>?
)
