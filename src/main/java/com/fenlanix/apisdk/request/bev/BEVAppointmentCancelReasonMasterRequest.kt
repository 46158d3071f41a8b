/*
 * A Request whose only property is an authToken, which stays null until it is assigned.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVAppointmentCancelReasonMasterRequest(
    var authToken: String? = null
): Request
