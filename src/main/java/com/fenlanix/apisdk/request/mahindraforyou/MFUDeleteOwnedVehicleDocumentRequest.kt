/*
 * Names a stored vehicle document for deletion by its Long fileId, with a transient authToken that
 * defaults to null.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUDeleteOwnedVehicleDocumentRequest(
    val fileId: Long,
    @Transient override var authToken: String? = null
): AuthenticatedRequest {
    override fun toString(): String =
        "MFUDeleteOwnedVehicleDocumentRequest(fileId=$fileId, authToken=$authToken)"
}
