/*
 * Carries five string keys of an RO view query as a Request; authToken is marked transient on the
 * JVM, so serializers honoring that modifier skip it.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVViewRoRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    val parentGroup: String,
    val registrationNumber: String,
    val roNumber: String,
    @Transient
    var authToken: String? = null
) : Request {

    /**
     * Fields appear in constructor order.
     */
    override fun toString(): String =
        "BEVViewRoRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', parentGroup='$parentGroup', registrationNumber='$registrationNumber', roNumber='$roNumber', authToken=$authToken)"
}
