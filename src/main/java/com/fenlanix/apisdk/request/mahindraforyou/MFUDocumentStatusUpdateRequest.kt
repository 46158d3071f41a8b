/*
 * Carries one document's approval decision (documentId, approvalStatus, comment); scMileId, userId
 * and authToken are JVM-transient, so serializers that honor that modifier send only the three
 * decision fields.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUDocumentStatusUpdateRequest(
    val documentId: Int,
    val approvalStatus: String,
    val comment: String,
    @Transient var scMileId: String? = null,
    @Transient var userId: String? = null,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {

    override fun toString(): String =
        "MFUDocumentStatusUpdateRequest(documentId=$documentId, approvalStatus='$approvalStatus', " +
            "comment='$comment', scMileId=$scMileId, userId=$userId, authToken=$authToken)"
}
