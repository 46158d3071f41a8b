/*
 * Holds name, status, date and time as strings; implements java.io.Serializable.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class VehicleStatus(
    val date: String,
    val name: String,
    val status: String,
    val time: String
) : java.io.Serializable
