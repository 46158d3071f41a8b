/*
 * Holds one status response as plain non-null string fields, plus a list of VehicleStatus entries.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

import java.io.Serializable

/**
 * Implements Serializable, so writing it out also needs each VehicleStatus in the list to be
 * serializable.
 */
data class MtraqStatus(
    val chassisNumber: String,
    val locationCd: String,
    val parentGroup: String,
    val pdt: String,
    val pdtTime: String,
    val serviceAdvisor: String,
    val serviceType: String,
    val vehicleRegNumber: String,
    val status: String,
    val vehicleStatus: List<VehicleStatus>
):Serializable
