/*
 * Holds a vehicle's mobile number, chassis, entered kilometres, model group and email as a
 * Request. The auth token is set after construction, and its backing field is JVM-transient, so
 * transient-aware serializers leave it out.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVShieldSchemesRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    val enteredKm: String,
    val modelGroupDesc: String,
    val emailId: String,
    @Transient
    var authToken: String? = null
) : Request {
    /**
     * Prints shorter labels: chassis, modelDesc and email.
     */
    override fun toString(): String {
        return "BEVShieldSchemesRequest(mobileNumber='$mobileNumber', chassis='$chassisNumber', enteredKm='$enteredKm', modelDesc='$modelGroupDesc', email='$emailId', authToken=$authToken)"
    }
}
