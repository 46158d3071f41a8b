/*
 * Gson reads the nested JSON "data" object as CertificateData, while message keeps its own key
 * name.
 */
package com.fenlanix.apisdk.response.mahindraforyou.generateDigitalCertificate

import com.google.gson.annotations.SerializedName

data class MFUGenerateDigitalCertificateResponse(

    @SerializedName("data")
    val certificateData: CertificateData,
    val message: String
)
