/*
 * Has no payload fields: only an optional user id and auth token.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUGetModelRequest(
    var userId: String? = null,
    override var authToken: String? = null,
) : AuthenticatedRequest
