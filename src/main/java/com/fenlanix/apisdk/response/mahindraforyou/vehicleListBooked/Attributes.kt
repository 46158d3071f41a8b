/*
 * Type and url pair shared by Contact, Dealerr and GaldaLinCustomerModel.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked

data class Attributes(
    val type: String,
    val url: String
)
