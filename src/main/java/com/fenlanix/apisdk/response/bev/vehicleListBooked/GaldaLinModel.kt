/*
 * Result envelope with error text, a success flag, a string status code and a Success payload.
 */
package com.fenlanix.apisdk.response.bev.vehicleListBooked

data class GaldaLinModel(
        val error: String,
        val isSuccessful: Boolean,
        val statusCode: String,
        val success: Success
) : java.io.Serializable
