/*
 * Gson fills each field from the JSON key of the same name.
 */
package com.fenlanix.apisdk.response.mahindraforyou.getModels

data class VehcileModel(
    val activeIndicator: String,
    val division: String,
    val id: Int,
    val modelDescription: String,
    val modelGroup: String,
    val vehicleType: String
)
