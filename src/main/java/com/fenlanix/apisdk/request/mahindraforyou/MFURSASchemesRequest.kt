/*
 * Holds mobile, model group, chassis and dealer values for an RSA schemes call, with userId and
 * authToken set after construction.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFURSASchemesRequest(

    val mobileNumber: String,

    val modelGroupDesc: String,

    val chassisNumber: String,

    val dealerCd: String,

    @Transient
    var userId: String? = null,

    @Transient
    override var authToken: String? = null,
): AuthenticatedRequest {

    /**
     * Follows the generated data-class format: non-null strings are quoted, and nullable fields
     * print bare, so unset ones show null.
     */
    override fun toString(): String {
        return "MFURSASchemesRequest(mobileNumber='$mobileNumber', modelGroupDesc='$modelGroupDesc', " +
            "chassisNumber='$chassisNumber', dealerCd='$dealerCd', userId=$userId, authToken=$authToken)"
    }
}
