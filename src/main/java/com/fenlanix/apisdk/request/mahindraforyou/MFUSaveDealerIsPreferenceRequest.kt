/*
 * Records a dealer preference for a chassis and mobile number, with the preference flag passed as
 * a string.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUSaveDealerIsPreferenceRequest(
    val chassisNo: String,

    val mobileNo: String,

    val parentCode: String,

    val locationCode: String,

    val isPreferred: String,

    val addedBy: String,
    @Transient
    var userId: String? = null,

    @Transient
    override var authToken: String? = null,
): AuthenticatedRequest {

    override fun toString(): String {
        return "MFUSaveDealerIsPreferenceRequest(chassisNo='$chassisNo', mobileNo='$mobileNo', " +
            "parentCode='$parentCode', locationCode='$locationCode', isPreferred='$isPreferred', " +
            "addedBy='$addedBy', userId=$userId, authToken=$authToken)"
    }
}
