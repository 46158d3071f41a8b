/*
 * Carries otfHdrSkc for a document status query; userId and authToken are JVM-transient fields, so
 * serializers that honor that modifier omit them.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUDocumentStatusRequest(
    val otfHdrSkc: String,
    @Transient var userId: String? = null,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {

    override fun toString(): String =
        "MFUDocumentStatusRequest(otfHdrSkc='$otfHdrSkc', userId=$userId, authToken=$authToken)"
}
