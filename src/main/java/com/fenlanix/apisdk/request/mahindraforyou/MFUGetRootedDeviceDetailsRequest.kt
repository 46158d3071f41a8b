package com.fenlanix.apisdk.request.mahindraforyou

import bh.a_2
import bh.c_2

import com.fenlanix.apisdk.utils.AuthenticatedRequest

/**
 * The token's backing field is transient; androidData's field carries a_2 and c_2 with "android".
 */
data class MFUGetRootedDeviceDetailsRequest(
    @field:a_2
    @field:c_2("android")
    val androidData: AndroidData,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {
    override fun toString(): String =
        "MFUGetRootedDeviceDetailsRequest(androidData='$androidData', authToken=$authToken)"
}
