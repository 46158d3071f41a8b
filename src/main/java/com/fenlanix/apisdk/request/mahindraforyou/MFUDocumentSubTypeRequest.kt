/*
 * Carries the documentType whose subtypes are requested; authToken is JVM-transient, so
 * serializers that honor that modifier leave it out.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUDocumentSubTypeRequest(
    val documentType: String,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {

    override fun toString(): String =
        "MFUDocumentSubTypeRequest(documentType='$documentType', authToken=$authToken)"
}
