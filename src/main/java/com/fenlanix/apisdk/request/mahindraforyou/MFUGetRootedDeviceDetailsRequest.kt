package com.fenlanix.apisdk.request.mahindraforyou

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.fenlanix.apisdk.utils.AuthenticatedRequest

/**
 * The token's backing field is transient; androidData's field carries Expose and SerializedName with "android".
 */
data class MFUGetRootedDeviceDetailsRequest(
    @field:Expose
    @field:SerializedName("android")
    val androidData: AndroidData,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {
    override fun toString(): String =
        "MFUGetRootedDeviceDetailsRequest(androidData='$androidData', authToken=$authToken)"
}
