/*
 * Pairs a nullable BookingData list with a nullable Contact; either can be absent.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

import java.util.ArrayList

data class MyBookedVehiclesData(
    val booking:ArrayList<BookingData>?,
    val contact: Contact?
)
