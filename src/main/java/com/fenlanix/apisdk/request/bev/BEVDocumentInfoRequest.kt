/*
 * Carries a document information lookup keyed by otfHdrSkc and mobile number.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

/**
 * The otfHdrSkc field is transient too, so serializers that honor that modifier send only
 * mobileNumber.
 */
data class BEVDocumentInfoRequest(
    @Transient
    val otfHdrSkc: String,
    val mobileNumber: String,
    @Transient
    var authToken: String? = null
) : Request {

    override fun toString(): String {
        return "BEVDocumentInfoRequest(otfHdrSkc='$otfHdrSkc', mobileNumber='$mobileNumber', authToken=$authToken)"
    }
}
