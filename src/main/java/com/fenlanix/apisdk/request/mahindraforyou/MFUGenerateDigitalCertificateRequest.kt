/*
 * Pairs a certificate DTO with two graph files, mileage and service expenses, for an authenticated
 * certificate request.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest
import java.io.File

data class MFUGenerateDigitalCertificateRequest(
    val createDigitalCertificateRequestDto: CreateDigitalCertificateRequestDto,
    val mileageGraph: File,
    val serviceExpensesGraph: File,
    var userId: String? = null,
    override var authToken: String? = null
) : AuthenticatedRequest {
    // userId is left out of the string form
    override fun toString(): String {
        // Each File prints as its path, not its contents.
        return "MFUGenerateDigitalCertificateRequest(createDigitalCertificateRequestDto=$createDigitalCertificateRequestDto, " +
            "mileageGraph=$mileageGraph, serviceExpensesGraph=$serviceExpensesGraph, authToken=$authToken)"
    }
}
