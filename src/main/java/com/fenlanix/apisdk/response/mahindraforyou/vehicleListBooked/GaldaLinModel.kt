/*
 * Wraps a Success payload with isSuccessful, statusCode and an untyped error.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked

data class GaldaLinModel(
    val error: Any,
    val isSuccessful: Boolean,
    val statusCode: String,
    val success: Success
)
