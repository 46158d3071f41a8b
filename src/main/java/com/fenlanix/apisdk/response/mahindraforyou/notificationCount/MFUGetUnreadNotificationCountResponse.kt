package com.fenlanix.apisdk.response.mahindraforyou.notificationCount

/**
 * Filled from the "data" member by BaseResponseDeserializer.
 */
data class MFUGetUnreadNotificationCountResponse(
    val unreadNotificationCount: Int
)
