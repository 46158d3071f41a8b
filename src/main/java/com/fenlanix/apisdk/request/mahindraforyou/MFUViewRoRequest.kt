/*
 * Carries the six required lookup values for viewing a repair order, plus @Transient userId and
 * authToken that serializers skip.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import androidx.annotation.Keep
import com.fenlanix.apisdk.utils.AuthenticatedRequest

@Keep
data class MFUViewRoRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    val parentGroup: String,
    val registrationNumber: String,
    val roNumber: String,
    val locationCode: String,
    @Transient  var userId: String? = null,
    @Transient override var authToken: String? = null,
) : AuthenticatedRequest {

    /**
     * Replaces the generated toString with all eight values: string values are single-quoted,
     * while the nullable ones are unquoted, so a null prints as bare null.
     */
    override fun toString(): String {
        return "MFUViewRoRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', " +
            "parentGroup='$parentGroup', registrationNumber='$registrationNumber', roNumber='$roNumber', " +
            "locationCode='$locationCode', userId=$userId, authToken=$authToken)"
    }
}
