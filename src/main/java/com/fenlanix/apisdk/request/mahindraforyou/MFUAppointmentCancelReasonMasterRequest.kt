/*
 * Holds only userId and authToken, neither marked transient, unlike the other requests here.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUAppointmentCancelReasonMasterRequest(
    var userId: String? = null,
    override var authToken: String? = null
) : AuthenticatedRequest
