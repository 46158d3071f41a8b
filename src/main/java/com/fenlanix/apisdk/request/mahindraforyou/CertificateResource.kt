/*
 * Holds the image and graph strings for a digital certificate, each serialized by Gson under the
 * name in its annotation.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so a no-argument instance exists and can be filled
 * field by field.
 */
data class CertificateResource(
    @SerializedName("vehicleImage")
    var vehicleImage: String = "",
    @SerializedName("mahindraRaiseLogo")
    var mahindraRaiseLogo : String = "",
    @SerializedName("suvLogo")
    var suvLogo : String = "",
    @SerializedName("mileAgeGraphBase64")
    var mileAgeGraphBase64: String ="",
    @SerializedName("serviceExpensesGraphBase64")
    var serviceExpensesGraphBase64: String="",
    @SerializedName("odoMeterLogo")
    var odoMeterLogo: String ="",
)
