/*
 * Java-serializable product details: model code, variant, color code, batch, fuel and gearbox
 * type, with id and attributes.
 */
package com.fenlanix.apisdk.response.bev.vehicleListBooked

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
) : java.io.Serializable
