/*
 * Wraps the single message string of the certificate deletion response.
 */
package com.fenlanix.apisdk.response.mahindraforyou.deleteDigitalCertificate

data class MFUDeleteDigitalCertificateResponse(val message: String)
