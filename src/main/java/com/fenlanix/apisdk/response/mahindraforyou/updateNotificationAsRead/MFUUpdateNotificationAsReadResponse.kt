/*
 * Wraps the single message string returned in a response.
 */
package com.fenlanix.apisdk.response.mahindraforyou.updateNotificationAsRead

data class MFUUpdateNotificationAsReadResponse(
	val message: String
)
