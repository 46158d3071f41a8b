/*
 * A dealer location record with an embedded Attributes object and string fields for identity,
 * naming, address, pin code, type, parent group and sales contact.
 */
package com.fenlanix.apisdk.response.bev.vehicleListBooked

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
) : java.io.Serializable
