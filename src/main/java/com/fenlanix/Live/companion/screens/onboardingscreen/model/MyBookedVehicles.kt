/*
 * Wraps one nullable MyGaldaLinData under data, so callers must null-check it first.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class MyBookedVehicles(
    val data: MyGaldaLinData?
)
