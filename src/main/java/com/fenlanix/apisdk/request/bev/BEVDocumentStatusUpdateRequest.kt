/*
 * Updates one document's approval status with a comment, keyed by the integer documentId.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

/**
 * scMileId and authToken default to null and are transient vars that can be set after
 * construction.
 */
data class BEVDocumentStatusUpdateRequest(
    val documentId: Int,
    val approvalStatus: String,
    val comment: String,
    @Transient
    var scMileId: String? = null,
    @Transient
    var authToken: String? = null
) : Request {

    override fun toString(): String {
        return "BEVDocumentStatusUpdateRequest(documentId=$documentId, approvalStatus='$approvalStatus', comment='$comment', scMileId='$scMileId', authToken='$authToken')"
    }
}
