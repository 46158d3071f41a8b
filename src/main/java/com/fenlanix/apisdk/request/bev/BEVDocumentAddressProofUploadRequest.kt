/*
 * Describes an address-proof upload by document type, subtype and otfHdrSkc, plus a mutable auth
 * token.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVDocumentAddressProofUploadRequest(
    val documentType: String,

    val documentSubtype: String,

    val otfHdrSkc: String,
    @Transient
    var authToken: String? = null
) : Request {

    /**
     * The auth token is printed under the label id.
     */
    override fun toString(): String {
        return "BEVDocumentAddressProofUploadRequest(documentType='$documentType', documentSubtype='$documentSubtype', otfHdrSkc='$otfHdrSkc', id=$authToken)"
    }
}
