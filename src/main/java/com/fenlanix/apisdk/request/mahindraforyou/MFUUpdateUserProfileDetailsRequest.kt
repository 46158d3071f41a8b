/*
 * Holds email, chassis number, mobile number and dealer code as the non-transient fields of an
 * AuthenticatedRequest, and carries an update mode and user id alongside them.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest
import com.fenlanix.apisdk.utils.Enums

data class MFUUpdateUserProfileDetailsRequest
constructor(
    val email :String,
    val chassisNumber :String,
    val mobileNumber :String,
    val dealerCd :String,
    @Transient val updateContact :Enums.UpdateContact,
    @Transient val userId:String,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {

    override fun toString(): String {
        return "MFUUpdateUserProfileDetailsRequest(email='$email', chassisNumber='$chassisNumber', mobileNumber='$mobileNumber', dealerCd='$dealerCd', updateContact=$updateContact, userId='$userId', authToken=$authToken)"
    }
}
