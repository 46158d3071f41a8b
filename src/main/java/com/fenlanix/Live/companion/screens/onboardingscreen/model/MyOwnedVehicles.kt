/*
 * Wraps one nullable MyOwnedVehiclesData under data, so callers must null-check it first.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class MyOwnedVehicles(
    val data : MyOwnedVehiclesData ?
)
