/*
 * One appointment cancel reason, filled by Gson from JSON keys of the same names.
 */
package com.fenlanix.apisdk.response.bev.appointmentCancelReason

data class Reasons(
    val id: Int,
    val name: String,
    val value: String
)
