/*
 * Wraps a single non-null token string returned in a response.
 */
package com.fenlanix.apisdk.response.mahindraforyou.tokenForEncryption

data class MFUTokenForEncryptionResponse(
	val token: String
)
