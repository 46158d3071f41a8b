/*
 * Pairs an access code with an order id. It implements Request rather than AuthenticatedRequest,
 * so it carries no authToken.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.Request

data class MFUTokenForEncryptionRequest(
        val accessCode: String,
        val orderId: String
) : Request {
    override fun toString(): String {
        return "MFUTokenForEncryptionRequest(accessCode='$accessCode', orderId='$orderId')"
    }
}
