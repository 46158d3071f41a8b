/*
 * Wraps the version details that Gson reads from the JSON "data" key.
 */
package com.fenlanix.apisdk.response.mahindraforyou.appVersion

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFUCheckingAppVersionResponse(
    @field:SerializedName("data")
    val versionDetails: VersionDetails
) : Serializable
