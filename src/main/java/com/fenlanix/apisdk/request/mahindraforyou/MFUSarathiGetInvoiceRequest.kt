/*
 * Identifies one invoice by mobile, chassis, RO number, parent group and location code, as an
 * AuthenticatedRequest.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

/**
 * equals and hashCode use every constructor property, transient ones included, so two requests
 * differing only in authToken are unequal.
 */
data class MFUSarathiGetInvoiceRequest(

    val mobileNumber: String,

    val chassisNumber: String,

    val roNumber: String,

    val parentGroup: String,

    val locationCode: String,

    @Transient
    var userId: String? = null,

    @Transient
    override var authToken: String? = null,
): AuthenticatedRequest {

    override fun toString(): String {
        return "MFUSarathiGetInvoiceRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', " +
            "roNumber='$roNumber', parentGroup='$parentGroup', locationCode='$locationCode', " +
            "userId=$userId, authToken=$authToken)"
    }
}
