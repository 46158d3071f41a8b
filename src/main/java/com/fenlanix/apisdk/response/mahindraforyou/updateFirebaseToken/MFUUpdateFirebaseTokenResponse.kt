/*
 * Wraps the single message string returned in a response.
 */
package com.fenlanix.apisdk.response.mahindraforyou.updateFirebaseToken

data class MFUUpdateFirebaseTokenResponse(
	val message: String
)
