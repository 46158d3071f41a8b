/*
 * Holds a model name with an auth token that can be reassigned, as a Request that is internal to
 * this module.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

internal data class BEVSosReasonMasterRequest(
    val model: String,
    var authToken: String? = null
) : Request {
    override fun toString(): String {
        return "BEVSosReasonMasterRequest(model='$model', authToken=$authToken)"
    }
}
