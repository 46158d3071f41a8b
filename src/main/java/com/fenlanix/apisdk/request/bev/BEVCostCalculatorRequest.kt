/*
 * Holds the inputs of a cost calculation request; all three values are strings, selectedKM
 * included.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

/**
 * authToken defaults to null and is a var, so it can be set after the request is built.
 */
data class BEVCostCalculatorRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    val selectedKM: String,
    @Transient
    var authToken: String? = null
) : Request {

    override fun toString(): String {
        return "BEVCostCalculatorRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', selectedKM='$selectedKM', authToken=$authToken)"
    }
}
