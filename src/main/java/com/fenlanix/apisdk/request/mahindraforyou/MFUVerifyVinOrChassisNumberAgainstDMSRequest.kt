/*
 * Holds the registration and chassis numbers to verify; userId and authToken are @Transient, so
 * default Gson serialization skips them.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import androidx.annotation.Keep
import com.fenlanix.apisdk.utils.AuthenticatedRequest

@Keep
data class MFUVerifyVinOrChassisNumberAgainstDMSRequest(
    var regNo: String = "",
    var chassisNumber: String = "",
    @Transient var userId: String? = null,
    @Transient override var authToken: String? = null,
) :
    AuthenticatedRequest
