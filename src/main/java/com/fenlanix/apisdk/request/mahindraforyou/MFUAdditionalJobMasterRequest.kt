/*
 * Carries the model description for the additional-job master request, with userId and authToken
 * mutable, transient and set after construction.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUAdditionalJobMasterRequest(
    val modelDesc: String,
    @Transient var userId: String? = null,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {
    override fun toString(): String =
        "MFUAdditionalJobMasterRequest(modelDesc='$modelDesc', userId=$userId, authToken=$authToken)"
}
