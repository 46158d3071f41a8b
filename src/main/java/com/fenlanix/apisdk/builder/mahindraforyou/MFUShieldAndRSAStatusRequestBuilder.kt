/*
 * Builds an MFUShieldAndRSAStatusRequest from a chassis number and dealer code plus an optional
 * auth token; setAuthToken returns the builder for chaining, and build passes null when it was
 * never set.
 */
package com.fenlanix.apisdk.builder.mahindraforyou

import com.fenlanix.apisdk.request.mahindraforyou.MFUShieldAndRSAStatusRequest

data class MFUShieldAndRSAStatusRequestBuilder(
    private val chassisNumber: String,
    private val dealerCode: String
) {
    private var authToken: String? = null

    fun setAuthToken(authToken: String) = apply { this.authToken = authToken }

    fun build(): MFUShieldAndRSAStatusRequest {
        return MFUShieldAndRSAStatusRequest(
            chassisNumber = chassisNumber,
            dealerCode = dealerCode,
            authToken = authToken
        )
    }
}
