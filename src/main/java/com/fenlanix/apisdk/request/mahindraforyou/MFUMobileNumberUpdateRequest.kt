/*
 * Bundles a mobile number update: text fields plus two File attachments, with only authToken kept
 * transient so serializers honoring that modifier skip it.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest
import java.io.File

data class MFUMobileNumberUpdateRequest(
    val mobileNumber: String,
    val name: String,
    val registartionNumber: String,
    val aadhaarCard: File,
    val registrationCertificate: File,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {

    /**
     * Files print through File.toString, which gives their path.
     */
    override fun toString(): String {
        return "MFUMobileNumberUpdateRequest(mobileNumber='$mobileNumber', name='$name', " +
            "registartionNumber='$registartionNumber', aadhaarCard=$aadhaarCard, " +
            "registrationCertificate=$registrationCertificate, authToken=$authToken)"
    }
}
