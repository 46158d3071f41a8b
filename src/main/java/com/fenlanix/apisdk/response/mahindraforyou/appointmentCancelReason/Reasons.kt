/*
 * Holds one cancel reason; isChecked is the only mutable field, is nullable and defaults to false.
 */
package com.fenlanix.apisdk.response.mahindraforyou.appointmentCancelReason

data class Reasons(
    val id: Int,
    val name: String,
    val value: String,
    var isChecked: Boolean? = false
)
