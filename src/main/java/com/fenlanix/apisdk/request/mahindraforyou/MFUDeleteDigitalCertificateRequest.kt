/*
 * Holds a single chassis number plus the transient, initially null authToken that
 * AuthenticatedRequest requires.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUDeleteDigitalCertificateRequest(
    val chassisNumber: String,

    @Transient
    override var authToken: String? = null,
) : AuthenticatedRequest {

    /**
     * Quotes the chassis number but not authToken, which prints as null when unset.
     */
    override fun toString(): String {
        return "MFUDeleteDigitalCertificateRequest(chassisNumber='$chassisNumber', authToken=$authToken)"
    }
}
