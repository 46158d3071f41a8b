package com.fenlanix.apisdk.response.mahindraforyou.appVersion

import json.JsonKey
import java.io.Serializable

/**
 * Reads the payload's "data" object. The property name differs from that JSON key.
 */
data class MFUCheckingAppVersionResponse(
    @field:JsonKey("data")
    val versionDetails: VersionDetails
) : Serializable
