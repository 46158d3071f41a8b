/*
 * Holds the sign-up fields for a user and carries the auth token required by AuthenticatedRequest.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest
import com.fenlanix.apisdk.utils.Enums

/**
 * fcmToken, chassisNumber and regNo default to empty strings and are vars that callers may set
 * after construction. oneTimeAccessToken and authToken have JVM-transient backing fields.
 */
data class MFUUserSignUpRequest(
    val signUpType: Enums.SignUpType,
    val mobileNumber: String,
    val whatsappSubscription: Boolean,
    val ownedVehicle: Boolean,
    var fcmToken: String = "",
    var chassisNumber: String = "",
    var regNo: String = "",
    @Transient val oneTimeAccessToken: String,
    @Transient override var authToken: String? = null
): AuthenticatedRequest {
    /**
     * Prints every constructor property, including both transient tokens.
     */
    override fun toString(): String {
        return "MFUUserSignUpRequest(signUpType=$signUpType, mobileNumber='$mobileNumber', " +
            "whatsappSubscription=$whatsappSubscription, ownedVehicle=$ownedVehicle, fcmToken='$fcmToken', " +
            "chassisNumber='$chassisNumber', regNo='$regNo', oneTimeAccessToken='$oneTimeAccessToken', " +
            "authToken=$authToken)"
    }
}
