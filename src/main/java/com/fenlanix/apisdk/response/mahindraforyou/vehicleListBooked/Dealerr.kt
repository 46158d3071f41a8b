/*
 * Plain record of a dealer location: names, address, codes and parent group, tagged with
 * Attributes.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked

data class Dealerr(
    val attributes: Attributes,
    val dealerSalesContact: String,
    val id: String,
    val locality: String,
    val locationAddress: String,
    val locationCode: String,
    val locationName: String,
    val locationPinCode: String,
    val locationType: String,
    val name: String,
    val parentGroup: String
)
