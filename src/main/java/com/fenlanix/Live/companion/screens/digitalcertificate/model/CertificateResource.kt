/*
 * Groups the six string resources sent with a certificate request, each mapped by Gson to a JSON
 * key equal to its property name.
 */
package com.fenlanix.Live.companion.screens.digitalcertificate.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string rather than null, so Gson still writes all six keys for
 * a default instance.
 */
data class CertificateResource(
    @SerializedName("vehicleImage")
    var vehicleImage: String = "",

    @SerializedName("mahindraRaiseLogo")
    var mahindraRaiseLogo: String = "",

    @SerializedName("suvLogo")
    var suvLogo: String = "",

    @SerializedName("mileAgeGraphBase64")
    var mileAgeGraphBase64: String = "",

    @SerializedName("serviceExpensesGraphBase64")
    var serviceExpensesGraphBase64: String = "",

    @SerializedName("odoMeterLogo")
    var odoMeterLogo: String = ""
)
