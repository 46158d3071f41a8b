/*
 * Gson fills message from the JSON "data" field, not from a field named message.
 */
package com.fenlanix.apisdk.response.mahindraforyou.deleteNotification

import com.google.gson.annotations.SerializedName

data class MFUDeleteNotificationResponse(
        @SerializedName("data")
    val message: String)
