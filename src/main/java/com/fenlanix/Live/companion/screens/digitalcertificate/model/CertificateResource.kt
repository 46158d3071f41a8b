package com.fenlanix.Live.companion.screens.digitalcertificate.model

import bh.c_2

/**
 * Every field defaults to an empty string, so the no-argument instance that
 * GenerateCertificateRequest creates by default is complete, just with blank images and logos.
 */
data class CertificateResource(
    @c_2("vehicleImage")
    var vehicleImage: String = "",

    @c_2("mahindraRaiseLogo")
    var mahindraRaiseLogo: String = "",

    @c_2("suvLogo")
    var suvLogo: String = "",

    @c_2("mileAgeGraphBase64")
    var mileAgeGraphBase64: String = "",

    @c_2("serviceExpensesGraphBase64")
    var serviceExpensesGraphBase64: String = "",

    @c_2("odoMeterLogo")
    var odoMeterLogo: String = ""
)
