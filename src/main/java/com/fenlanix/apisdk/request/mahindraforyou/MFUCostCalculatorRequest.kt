/*
 * Groups a chassis, selected kilometre value and dealer code with a mobile number; userId and
 * authToken are transient, settable after construction and null by default.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUCostCalculatorRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    val selectedKM: String,
    val dealerCd: String,

    @Transient
    var userId: String? = null,

    @Transient
    override var authToken: String? = null,
) : AuthenticatedRequest {

    /**
     * Prints every property, including transient ones; quotes appear only around the non-null
     * String fields.
     */
    override fun toString(): String {
        return "MFUCostCalculatorRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', " +
            "selectedKM='$selectedKM', dealerCd='$dealerCd', userId=$userId, authToken=$authToken)"
    }
}
