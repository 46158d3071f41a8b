/*
 * Describes one charging station by operator, type, phone and address, with latitude and longitude
 * kept as strings.
 */
package com.fenlanix.apisdk.response.mahindraforyou.evStation

data class EVChargingStation(
    val address: String,
    val chargerOperator: String,
    val city: String,
    val latitude: String,
    val location: String,
    val longitude: String,
    val phoneNumber: String,
    val state: String,
    val type: String
)
