package com.fenlanix.apisdk.response.mahindraforyou.notificationList

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "data" fills notificationList.
 */
data class MFUGetNotificationListResponse(
    @SerializedName("data")
    val notificationList: List<NotificationList>,
    val message: String?
)
