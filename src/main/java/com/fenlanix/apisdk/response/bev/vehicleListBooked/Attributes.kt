/*
 * Pairs a record type with its url; Contact, Dealerr and GaldaLinCustomerModel embed it.
 */
package com.fenlanix.apisdk.response.bev.vehicleListBooked

data class Attributes(
        val type: String,
        val url: String
) : java.io.Serializable
