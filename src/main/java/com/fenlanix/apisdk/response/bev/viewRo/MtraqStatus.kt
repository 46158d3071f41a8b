package com.fenlanix.apisdk.response.bev.viewRo

import java.io.Serializable

/**
 * Serializable, as are its VehicleStatus elements, so it serializes whole.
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
