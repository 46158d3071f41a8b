/*
 * Gson matches these five strings by property name, including the all-lowercase chassisnumber.
 */
package com.fenlanix.apisdk.response.mahindraforyou.generateDigitalCertificate

data class CertificateData(

    val chassisnumber: String,
    val createdDate: String,
    val fileLink: String,
    val mobileNumber: String,
    val name: String
)
