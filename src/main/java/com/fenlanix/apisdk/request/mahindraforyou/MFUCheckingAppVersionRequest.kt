/*
 * Request with only the authToken that AuthenticatedRequest requires, left unmarked as transient.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUCheckingAppVersionRequest(
    override var authToken: String? = null,
) : AuthenticatedRequest
