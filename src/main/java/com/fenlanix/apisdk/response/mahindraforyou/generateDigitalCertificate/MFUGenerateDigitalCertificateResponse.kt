package com.fenlanix.apisdk.response.mahindraforyou.generateDigitalCertificate

import bh.c_2

data class MFUGenerateDigitalCertificateResponse(

    @c_2("data")
    val certificateData: CertificateData,
    val message: String
)
