package com.fenlanix.apisdk.response.bev.tokenForEncryption

/**
 * Data class for Bev Token for Encryption Response
 */
data class BEVTokenForEncryptionResponse(
    val token: String
)
