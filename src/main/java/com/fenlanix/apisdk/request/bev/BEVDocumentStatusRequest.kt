/*
 * Queries document status by otfHdrSkc alone; the transient auth token field stays out of
 * serialized output.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVDocumentStatusRequest(
    val otfHdrSkc: String,
    @Transient
    var authToken: String? = null
) : Request {

    override fun toString(): String {
        return "BEVDocumentStatusRequest(otfHdrSkc='$otfHdrSkc', authToken=$authToken)"
    }
}
