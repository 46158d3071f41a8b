/*
 * Asks for a token using only a userId, so it implements Request rather than AuthenticatedRequest.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.Request

data class MFUGenerateTokenRequest(
    val userId: String
) : Request {
    override fun toString(): String {
        return "MFUGenerateTokenRequest(userId='$userId')"
    }
}
