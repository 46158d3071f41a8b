/*
 * Request value pairing a document type with a settable auth token.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVDocumentSubTypeRequest(val documentType:String, @Transient var authToken: String? = null) : Request {
    /**
     * Prints authToken even though its field is marked transient.
     */
    override fun toString(): String {
        return "BEVDocumentSubTypeRequest(documentType='$documentType', authToken=$authToken)"
    }
}
