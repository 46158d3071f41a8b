/*
 * Holds six string values for one authenticated call, plus userId and authToken. Those two are
 * mutable, null by default and have transient backing fields, so serializers that honour that
 * modifier leave them out.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUShieldSchemesRequest(
        val mobileNumber: String,
        val chassisNumber: String,
        val enteredKm: String,
        val modelGroupDesc: String,
        val emailId: String,
        val dealerCd: String,
        @Transient
        var userId: String? = null,
        @Transient
        override var authToken: String? = null
) : AuthenticatedRequest {
    /**
     * String values are single-quoted and nullable fields print bare, so an unset userId shows as
     * userId=null.
     */
    override fun toString(): String {
        return "MFUShieldSchemesRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', enteredKm='$enteredKm', modelGroupDesc='$modelGroupDesc', emailId='$emailId', dealerCd='$dealerCd', userId=$userId, authToken=$authToken)"
    }
}
