/*
 * Serializable code and description pair, so the response that holds it can also be serialized.
 */
package com.fenlanix.apisdk.response.bev.bookingCancellationReason

data class CancelReasons(
    val code: String,
    val description: String
) : java.io.Serializable
