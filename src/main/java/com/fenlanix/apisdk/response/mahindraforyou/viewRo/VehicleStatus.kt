/*
 * Holds one named status with its date and time as strings, and is Serializable for Java object
 * serialization.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class VehicleStatus(
    val date: String,
    val name: String,
    val status: String,
    val time: String
) : java.io.Serializable
