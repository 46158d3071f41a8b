/*
 * Requests warranty details for one chassis number, keyed also by mobile number and dealer code.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUVehicleWarrantyDetailsRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    val dealerCd: String,
    @Transient override var authToken: String? = null
): AuthenticatedRequest {
    /**
     * Prints all four properties, including the transient authToken.
     */
    override fun toString(): String {
        return "MFUVehicleWarrantyDetailsRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', " +
            "dealerCd='$dealerCd', authToken=$authToken)"
    }
}
