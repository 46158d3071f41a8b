/*
 * Wraps the shield certificate payload, which Gson reads from the JSON "data" key.
 */
package com.fenlanix.apisdk.response.mahindraforyou.shieldCertificateData

import com.google.gson.annotations.SerializedName

data class MFUGetShieldCertificateDataResponse(
    @field:SerializedName("data")
    val shieldCertificateData: ShieldCertificateData
)
