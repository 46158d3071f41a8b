/*
 * Carries only an auth token, which here is not @Transient.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUBookingCancellationReasonMasterRequest(
    override var authToken: String? = null
) : AuthenticatedRequest
