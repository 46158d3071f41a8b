/*
 * Holds a document type, subtype and otfHdrSkc for an address-proof upload; userId and authToken
 * are transient, default to null, and as vars can be set after construction.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUDocumentAddressProofUploadRequest(
    val documentType: String,
    val documentSubtype: String,
    val otfHdrSkc: String,
    @Transient
    var userId: String? = null,
    @Transient
    override var authToken: String? = null,
): AuthenticatedRequest {
    /**
     * Prints every constructor property, the transient ones included.
     */
    override fun toString(): String =
        "MFUDocumentAddressProofUploadRequest(documentType='$documentType', documentSubtype='$documentSubtype', otfHdrSkc='$otfHdrSkc', userId=$userId, authToken=$authToken)"
}
