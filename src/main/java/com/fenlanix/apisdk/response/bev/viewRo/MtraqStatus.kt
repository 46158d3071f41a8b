package com.fenlanix.apisdk.response.bev.viewRo

import java.io.Serializable

/**
 * The only Serializable class here; VehicleStatus elements must also be serializable for this to
 * serialize.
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
    val vehicleStatus: List<VehicleStatus>) : Serializable
