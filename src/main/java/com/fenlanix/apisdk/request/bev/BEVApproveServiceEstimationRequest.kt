/*
 * Groups roNumber, location, parent group, chassis and email as a Request; authToken defaults to
 * null, so callers may omit it.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVApproveServiceEstimationRequest(
    val roNumber: String,
    val locationCode: String,
    val parentGroup: String,
    val chassisNumber: String,
    val emailId: String,
    @Transient
    var authToken: String? = null
): Request {
    /**
     * Each string field is quoted, while authToken prints bare, so an unset token appears as null.
     */
    override fun toString(): String {
        return "BEVApproveServiceEstimationRequest(roNumber='$roNumber', locationCode='$locationCode', " +
            "parentGroup='$parentGroup', chassisNumber='$chassisNumber', emailId='$emailId', authToken=$authToken)"
    }
}
