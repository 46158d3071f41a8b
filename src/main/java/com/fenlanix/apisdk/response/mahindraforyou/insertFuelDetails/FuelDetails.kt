/*
 * Holds one fuel entry for a chassis, with quantity, km and price as Double and dates as strings.
 */
package com.fenlanix.apisdk.response.mahindraforyou.insertFuelDetails

data class FuelDetails(

    val addedOn: String,
    val chassisNumber: String,
    val date: String,
    val fuelDetailsId: Int,
    val fuelQty: Double,
    val km: Double,
    val modelDescription: String,
    val partialFillUp: Boolean,
    val price: Double,
    )
