/*
 * Builds an MFUServiceCalculatorKMRequest from three required strings given at construction plus
 * an optional auth token set through the chainable setAuthToken; without that call, build passes
 * authToken as null.
 */
package com.fenlanix.apisdk.builder.mahindraforyou

import com.fenlanix.apisdk.request.mahindraforyou.MFUServiceCalculatorKMRequest

data class MFUServiceCalculatorKMRequestBuilder(
    private val mobileNumber: String,
    private val chassisNumber: String,
    private val dealerCd: String
) {
    private var authToken: String? = null

    fun setAuthToken(authToken: String) = apply { this.authToken = authToken }

    fun build() = MFUServiceCalculatorKMRequest(
        mobileNumber = mobileNumber,
        chassisNumber = chassisNumber,
        dealerCd = dealerCd,
        authToken = authToken
    )
}
