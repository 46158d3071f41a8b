/*
 * Carries repair-order, location, group, chassis and email details for approving a service
 * estimate, plus optional verbatim approval entries; userId and authToken are transient.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUApproveServiceEstimationRequest(
    val roNumber: String,
    val locationCode: String,
    val parentGroup: String,
    val chassisNumber: String,
    val emailId: String,
    var verbatims: List<Verbatims>?= null,
    @Transient var userId: String? = null,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {
    override fun toString(): String =
        "MFUApproveServiceEstimationRequest(roNumber='$roNumber', locationCode='$locationCode', " +
            "parentGroup='$parentGroup', chassisNumber='$chassisNumber', emailId='$emailId', " +
            "verbatims='$verbatims',userId=$userId, authToken=$authToken)"

    /**
     * Pairs one verbatim id with its approval status.
     */
    data class Verbatims(
        val rOVerbatimId: String,
        val approvalStatus: String
    )
}
