/*
 * Holds one cancellation reason, a code with its description, as a Java-serializable value.
 */
package com.fenlanix.apisdk.response.mahindraforyou.bookingCancellationReason

data class CancelReasons(
    val code: String,
    val description: String
) : java.io.Serializable
