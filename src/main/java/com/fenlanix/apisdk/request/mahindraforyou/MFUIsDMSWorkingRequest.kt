/*
 * Holds only the nullable authToken for a DMS working-status check.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUIsDMSWorkingRequest(
    override var authToken: String? = null,
) : AuthenticatedRequest
