/*
 * One entry in the dealer list, with location given as strings, a flag for the last service
 * center, and two mutable fields, isExpanded and bookingSlots, that can change after the object is
 * built.
 */
package com.fenlanix.apisdk.response.mahindraforyou.listOfDealers

data class Dealers(
    val address: String,
    val dealerName: String,
    val isPreferred: Int,
    val latitude: String,
    val locationCode: String,
    val longitude: String,
    val parentGroup: String,
    val branchName: String,
    val isLastServiceCenter: Boolean,
    var isExpanded: Boolean = false,
    var bookingSlots: BookingSlots?
) : java.io.Serializable
