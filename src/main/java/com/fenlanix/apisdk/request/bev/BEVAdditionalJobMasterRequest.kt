/*
 * Carries a model description as a Request, with an authToken that can be filled in after
 * construction.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVAdditionalJobMasterRequest(
    val modelDesc: String,
    @Transient
    var authToken: String? = null
): Request {
    /**
     * The string fields are quoted, but authToken prints bare, so an unset token shows as null.
     */
    override fun toString(): String {
        return "BEVAdditionalJobMasterRequest(modelDesc='$modelDesc', authToken=$authToken)"
    }
}
