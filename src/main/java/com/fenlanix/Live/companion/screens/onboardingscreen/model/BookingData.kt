/*
 * Holds one booking record whose fields are all nullable, so a missing value becomes null. Amounts
 * and dates stay as unparsed strings, and nested records carry the product, opportunity, customer
 * and status list.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

import java.util.ArrayList

/**
 * The nullable Boolean flags each have three states, and copy shares the same statusDetails list
 * rather than cloning it.
 */
data class BookingData(
    val id: String?,
    val otfHdrSkc: String?,
    val primaryProductr: PrimaryProductData?,
    val opportunityr: Opportunityr?,
    val stage: String?,
    val bookingAmount: String?,
    val orderDate: String?,
    val galdaLinCustomerModel: GaldaLinCustomerModel?,
    val statusDetails: ArrayList<StatusDetails>?,
    val isOnlineBooking: Boolean?,
    val dMSBookingNumber: String?,
    val readyToBeShippedDate: String?,
    val isCancellable: Boolean?,
    val otfPublicUrlC: String?,
    val brochureUrl: String?,
    val displayStage: String?,
    val deliveryDate: String?,
    val trackVisible: Boolean?,
    val primaryProductc: String?
)
