package com.fenlanix.apisdk.response.mahindraforyou.shieldCertificateData

import bh.c_2

/**
 * The annotation on the backing field carries "data", which differs from the property name.
 */
data class MFUGetShieldCertificateDataResponse(
    @field:c_2("data")
    val shieldCertificateData: ShieldCertificateData
)
