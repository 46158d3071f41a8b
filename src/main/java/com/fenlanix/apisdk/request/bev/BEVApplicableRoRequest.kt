/*
 * Bundles mobile, chassis, roBillNo list, parent and location codes as a Request, with an
 * authToken set later.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVApplicableRoRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    val roBillNo: List<String>,
    val parentCode: String,
    val locationCode: String,
    @Transient
    var authToken: String? = null
): Request {
    /**
     * roBillNo uses the list's own text form, such as [A, B], and a null authToken prints as null.
     */
    override fun toString(): String {
        return "BEVApplicableRoRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', " +
            "roBillNo=$roBillNo, parentCode='$parentCode', locationCode='$locationCode', authToken=$authToken)"
    }
}
