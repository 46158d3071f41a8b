/*
 * Describes one product by id, name and attributes plus its batch, colour code, fuel type, gearbox
 * type, model code and variant.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked

data class PrimaryProductr(

    val attributes: Attributes,

    val batch: String,

    val colorCode: String,

    val fuelType: String,

    val gearBoxType: String,

    val id: String,

    val modelCode: String,

    val name: String,

    val variantDescription: String
)
